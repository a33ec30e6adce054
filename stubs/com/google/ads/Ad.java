/*
 * A plain stand-in for the Google AdMob SDK, which is not part of this project and is not served
 * here. It lets the app's code compile and run; no ad network is reached.
 */
package com.google.ads;

/**
 * An ad that reports to an AdListener.
 */
public interface Ad {
}
