/*
 * Stand-in for the Google Play services ad request builder: b(String) adds a test device, a()
 * builds the request. With no ad service here the request carries nothing.
 */
package com.google.android.gms.ads;

public class d {
	public d b(String device) {
		return this;
	}

	public d a() {
		return this;
	}
}
