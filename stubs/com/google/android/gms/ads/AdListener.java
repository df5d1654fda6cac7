/*
 * Stand-in for the Google Play services ad listener; onAdLoaded() is told when an ad has loaded.
 */
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}
}
