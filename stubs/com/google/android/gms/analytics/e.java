/*
 * Stand-in for the Google Play services analytics event builder: a(String) sets the category,
 * b(String) the action, a(long) the value, and a() builds the hit.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
	private final Map<String, String> hit = new HashMap<>();

	public e a(String category) {
		hit.put("category", category);
		return this;
	}

	public e b(String action) {
		hit.put("action", action);
		return this;
	}

	public e a(long value) {
		hit.put("value", Long.toString(value));
		return this;
	}

	public Map<String, String> a() {
		return new HashMap<>(hit);
	}
}
