package good.storyapps.horse_hologram;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener that overrides no callbacks, so every ad event uses the AdListener defaults.
 */
public class AdmobClass extends AdListener{ //класс для работы с рекламой Admob

	public AdmobClass(Context context){
		mContext = context;
	}
	
	private Context mContext;
}
