// Stand-in for Google AdMob's AdListener: the ad events the app listens to, here only onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
