/*
 * A plain stand-in for the Google AdMob SDK, which is not part of this project and is not served
 * here. It lets the app's code compile and run; no ad network is reached.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;

/**
 * A full-screen ad. With no ad network here, every request ends without an ad.
 */
public class InterstitialAd implements Ad {
	private final String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Fails at once with NO_FILL, unlike the real SDK, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i("InterstitialAd", "loadAd " + adUnitId + ": no ad network, no fill");
		if (adListener != null) {
			adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	public void show() {
	}
}
