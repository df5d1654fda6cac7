/*
 * Stand-in for the Google Play services ad request and its builder. There is no ad service here,
 * so a request carries nothing: the builder only collects test devices and builds an empty
 * request.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "TEST_EMULATOR";

	public static class Builder {
		public Builder addTestDevice(String device) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
