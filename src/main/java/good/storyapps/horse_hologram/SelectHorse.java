package good.storyapps.horse_hologram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectHorse  extends Activity {
	
	/**
	 * Only showInterstitial is called on it, and that method works on the static ad created by a
	 * running Prestart.
	 */
	public static Prestart preloader= new Prestart(); //задаем как объект из первого экрана (где он загружается)

	/**
	 * -1 until a tile is tapped, so ViewHorse keeps the layout's default image.
	 */
	public static Integer selected_horse = -1; //выбранная лошадь
	
	private AdView mAdView; /// advertising object
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.select_horse);
		
		// When Prestart has not run in this process the interstitial does not exist yet, so
		// Prestart is opened first.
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
		
        mAdView = findViewById(R.id.adView); //start admob
        mAdView.setAdListener(new AdmobClass(this)); //слушатель рекламы
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    
	}
	
	public void choose_cat(View v){
		// An unrecognised id leaves selected_horse unchanged but still opens ViewHorse.
		switch (v.getId()) {
		case R.id.q1:
			selected_horse = 0;
			break;
		case R.id.q2:
			selected_horse = 1;
			break;
		case R.id.q3:
			selected_horse = 2;
			break;
		case R.id.q4:
			selected_horse = 3;
			break;
		}
		
		go_play(); //переход на экран просмотра
	}
	
	public void go_play(){
	        Intent i = new Intent(this, ViewHorse.class);
	        startActivity(i);
	}
	
    public void on_back(View v) {
    	Intent i = new Intent(this, Prestart.class);
    	startActivity(i);
    	
    	 // Prestart is started first, and the interstitial, if loaded, shows over that transition.
    	 if(MainParams.ads_was_show ==0){ //если полноэкранная реклама еще не была показана
			 preloader.showInterstitial(); //показываем полноэкранную рекламу (если загружена)
		 }else{
			 MainParams.ads_was_show = 0;
		 }
    }

	@Override
	public void onBackPressed(){  //переход на первый экран от данной активности
		Intent i = new Intent(this, Prestart.class);
    	startActivity(i);
    	
   	 if(MainParams.ads_was_show ==0){ //если полноэкранная реклама еще не была показана
		 preloader.showInterstitial(); //показываем полноэкранную рекламу (если загружена)
	 }else{
		 MainParams.ads_was_show = 0;
	 }
   }
}
