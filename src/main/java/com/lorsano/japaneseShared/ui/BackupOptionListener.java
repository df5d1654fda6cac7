/*
 * Click handler that starts the activity's Dropbox sync in backup mode; it holds only the activity
 * reference.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.lorsano.japaneseShared.data.SyncItem;

class BackupOptionListener implements View.OnClickListener {
	
	final BackupRestoreActivity activity;
	
	BackupOptionListener(BackupRestoreActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		activity.startDropboxSync(SyncItem.Backup);
	}
	
}
