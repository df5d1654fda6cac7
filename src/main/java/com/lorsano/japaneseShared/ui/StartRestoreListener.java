package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.lorsano.japaneseShared.data.SyncItem;
import com.lorsano.japaneseShared.data.SdCardBackupTask;

/**
 * Starts a restore SdCardBackupTask with the activity as both context and listener.
 */
class StartRestoreListener implements View.OnClickListener {
	
	final BackupRestoreActivity activity;
	
	StartRestoreListener(BackupRestoreActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		(new SdCardBackupTask(activity, SyncItem.Restore, activity))
				.execute((Void) null, (Void) null, (Void) null);
	}
	
}
