package good.storyapps.horse_hologram;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Prestart extends Activity {
	
	private AdView mAdView;
	public static InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.prestart);
		// Marks the first screen as created. The other screens reopen this one while the flag is
		// still 0.
		MainParams.a_preload = 1;
		
		// Must run before loadInterstitial or showInterstitial, because both dereference the static
		// mInterstitialAd created here.
		start_admob(); //start interstitial

        mAdView = findViewById(R.id.adView); //start admob
    	mAdView.setAdListener(new AdmobClass(this)); //слушатель рекламы
    	 AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);

	}
	
	public void start(View v) { //перход на второй экран
		Intent go_start = new Intent(this, SelectHorse.class);
		startActivity(go_start);
	}
	
	//Admob staff
	public void start_admob(){
		mInterstitialAd = new InterstitialAd(this); //load advertising
		mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_big));
		
        // Reloading after close keeps an ad ready for the next screen change.
        mInterstitialAd.setAdListener(new AdListener() { //после закрытия рекламы загружаем следующую
        	@Override
             public void onAdClosed() {	
        		loadInterstitial(); //start other advertising 
             }
        });
        
        loadInterstitial();
	}
	
	  public void showInterstitial() { //независимо от того загрузилось рекламное видео или нет - переходит к началу
	        // The flag makes the next screen's check skip its interstitial and reset to 0, so ads
	        // are never shown on two transitions in a row.
	        if (mInterstitialAd != null && mInterstitialAd.isLoaded() ) { //показываем если рекламное видео загружено
	        	mInterstitialAd.show();
	        		MainParams.ads_was_show = 1;
	        		
	        } else { //если нет, то просто переходим на второй экран
	        	 	loadInterstitial(); //но все равно загружаем рекламу для следующего перехода
	        }
	    }
	  
	    public static void loadInterstitial() { //загружаем рекламу
	    	// Requests only when nothing is loading or loaded, so repeated calls never stack
	    	// requests.
	    	if(!Prestart.mInterstitialAd.isLoading() && !Prestart.mInterstitialAd.isLoaded()){
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		Prestart.mInterstitialAd.loadAd(adRequest); //запрос на рекламу
	    	}
	    }
	
	
	public void more_games(View v) { //переход во внешнее приложение (магазин)
		Intent go_more =  new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:GoodStoryApps"));
        startActivity(go_more);
	}
	
    @Override
    public void onBackPressed(){ //функция, вызываемая при нажатии на аппаратную кнопку "назад"
    	
   	 // Brings the home screen to the front instead of finishing, so this task stays in the
   	 // background.
   	 Intent intent = new Intent(Intent.ACTION_MAIN); //закрываем приложение с основного экрана [сворачиваем приложение]
   	 intent.addCategory(Intent.CATEGORY_HOME);
   	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   	 startActivity(intent);
    }
    
    public void privacy_policy(View v) { //переход на экран политики конфиденциальности
	Intent go_start = new Intent(this, PrivacyPolicy.class);
	startActivity(go_start);
    }
}
