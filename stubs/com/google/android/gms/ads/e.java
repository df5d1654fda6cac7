/*
 * Stand-in for the Google Play services ad size; g is the banner size.
 */
package com.google.android.gms.ads;

public class e {
	public static final e g = new e(320, 50);

	public final int width;
	public final int height;

	public e(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
