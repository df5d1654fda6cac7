/*
 * Stand-in for the Google Play services analytics tracker: send(hit) sends a hit, kept here in
 * sent.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
	public final List<Map<String, String>> sent = new ArrayList<>();

	public void send(Map<String, String> hit) {
		sent.add(hit);
	}
}
