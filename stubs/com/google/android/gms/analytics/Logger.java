/*
 * Stand-in for the Google Play services analytics logger. Nothing is logged here.
 */
package com.google.android.gms.analytics;

public interface Logger {
	void setLogLevel(int logLevel);

	class LogLevel {
		public static final int INFO = 1;
	}
}
