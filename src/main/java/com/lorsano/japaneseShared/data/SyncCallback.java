/*
 * Lets the Dropbox task request re-authentication or report a completed restore.
 */
package com.lorsano.japaneseShared.data;

public interface SyncCallback {
	// for resolving authentication issues
	void onReauthRequired(SyncItem mode);
	// called after a successful restore
	void onCompleted();
}
