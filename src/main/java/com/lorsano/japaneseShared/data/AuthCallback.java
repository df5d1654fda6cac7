/*
 * Tells the caller that an SD card restore replaced the database.
 */
package com.lorsano.japaneseShared.data;

public interface AuthCallback {
	// called after a successful restore
	void onCompleted();
}
