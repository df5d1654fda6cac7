/*
 * Click handler that starts the activity's Dropbox sync in restore mode; it holds only the
 * activity reference.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.lorsano.japaneseShared.data.SyncItem;

class RestoreOptionListener implements View.OnClickListener {
	
	final BackupRestoreActivity activity;
	
	RestoreOptionListener(BackupRestoreActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		activity.startDropboxSync(SyncItem.Restore);
	}
	
}
