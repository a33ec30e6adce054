/*
 * A plain stand-in for the Google AdMob SDK, which is not part of this project and is not served
 * here. It lets the app's code compile and run; no ad network is reached.
 */
package com.google.ads;

/**
 * A request for an ad.
 */
public class AdRequest {
	/**
	 * Why no ad came.
	 */
	public enum ErrorCode {
		/**
		 * The real SDK has more codes.
		 */
		NO_FILL
	}

	public AdRequest() {
	}
}
