package good.storyapps.horse_hologram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ViewHorse extends Activity {
	
	private AdView mAdView; /// advertising object
	Intent intent;
	public static Prestart preloader= new Prestart(); //задаем как объект из первого экрана (где он загружается)
	
    Camera mCamera; // класс interface to the camera service in the server.
	CameraClass preview; // my class
	
	Context mContext; //контекст
	FrameLayout mFrame; //FrameLayout (в нем отображается камера)
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.view_horse);
		
		// Same guard as SelectHorse: the ad is touched only after Prestart has created it.
		if(MainParams.a_preload ==0){ //вычисление загрузки первого экрана [чтобы при нажатии на кнопку назад смог вернуться]
			Intent go_back = new Intent(this, Prestart.class);
			startActivity(go_back); //start preload
		} else{
			 if(MainParams.ads_was_show ==0){ //если полноэкранная реклама еще не была показана (только при возврате на экран)
				 preloader.showInterstitial(); //показываем полноэкранную рекламу (если загружена)
			 }else{
				 MainParams.ads_was_show = 0;
			 }
		}

		final ImageView iv = findViewById(R.id.imageView1);

        mAdView = findViewById(R.id.adView); //start admob
        mAdView.setAdListener(new AdmobClass(this)); //слушатель рекламы
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
	    
		// Values outside 0–3 leave the layout's default image.
		switch (SelectHorse.selected_horse) {
		case 0: iv.setImageResource(R.drawable.i1_big); break;
		case 1: iv.setImageResource(R.drawable.i2_big); break;
		case 2: iv.setImageResource(R.drawable.i3_big); break;
		case 3: iv.setImageResource(R.drawable.i4_big); break;
		}
	    
	    intent = getIntent();

		 mContext = this;
	}

	
	/**
	 * Any open failure is swallowed, so callers must handle null. Index 0 is the first camera.
	 */
	private Camera openCamera(){ //вернет null если камеры нет или ее невозможно открыть (например заблокирована другим приложением)
    	Camera c = null;
    	if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && Camera.getNumberOfCameras()>0) //есть ли камера на устройстве вообще
    	try{
    	c = Camera.open(0); //инициализация
    	}catch(Exception e){ //камеру не удалось открыть
            }
    	return c;
    }
	
	 @Override
	    protected void onPause() { // onPause отпускает камеру, чтобы она была доступна другим приложениям
	super.onPause();
	// mFrame and preview are assigned only when a camera opened, so this check also guards them.
	if (mCamera != null) { // проверка mCamera на не равность null
	    mCamera.stopPreview(); // остановка preview service from the camera
	    mCamera.release(); // release the camera from our app 
	    mFrame.removeView(preview); //remove from layout
	    // Cleared so the released camera object is never used again.
	    mCamera = null;
	    preview = null;
	    }
	 }
	 
	 @Override
	    protected void onResume() {
	super.onResume();
	// Reopened on every resume because onPause releases it. A null result just leaves the screen
	// without a preview.
	mCamera = openCamera();
		if(mCamera != null){ //камера протестирована и открыта
			preview = new CameraClass(this, mCamera); //создаем новый объект Camera Preview Class
			mFrame = findViewById(R.id.layout);
			// Index 0 places the preview behind the frame's other children, so they draw on top of
			// it.
			mFrame.addView(preview, 0); //и добавлен во FrameLayout
	    }
	}
	 
	public void on_back(View v) {
    	Intent i = new Intent(this, SelectHorse.class);
    	startActivity(i);
    }
	 
	@Override
	public void onBackPressed(){  //переход на второй экран от данной активности
		Intent i = new Intent(this, SelectHorse.class);
    	startActivity(i);
   }
}
