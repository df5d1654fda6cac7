/*
 * Stand-in for the Google Play services ad request constants; a names the emulator as test device.
 */
package com.google.android.gms.ads;

public class b_2 {
	public static final String a = "TEST_EMULATOR";
}
