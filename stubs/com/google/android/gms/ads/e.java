/*
 * Stand-in for the Google Play services ad size; g is the banner size.
 */
package com.google.android.gms.ads;

public class e {
	public static final e g = new e();
}
