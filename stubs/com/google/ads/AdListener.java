/*
 * A plain stand-in for the Google AdMob SDK, which is not part of this project and is not served
 * here. It lets the app's code compile and run; no ad network is reached.
 */
package com.google.ads;

/**
 * Told what becomes of an ad.
 */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
