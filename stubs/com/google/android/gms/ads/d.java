/*
 * Stand-in for the Google Play services ad request builder: b(String) adds a test device, a()
 * builds the request.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d {
	public final List<String> testDevices = new ArrayList<>();

	public d b(String device) {
		testDevices.add(device);
		return this;
	}

	public d a() {
		return this;
	}
}
