// Stand-in for Google AdMob's InterstitialAd: every request is filled on the main looper's next turn,
// and show() uses the ad up and closes it at once, as a user closing it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mListener;
	private boolean mLoading, mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/**
	 * Unlike AdMob, loading without an ad unit id set does not throw here.
	 */
	public void loadAd(AdRequest request) {
		mLoading = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			mLoading = false;
			mLoaded = true;
		});
	}

	public boolean isLoading() {
		return mLoading;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (!mLoaded)
			return;
		mLoaded = false;
		if (mListener != null)
			mListener.onAdClosed();
	}
}
