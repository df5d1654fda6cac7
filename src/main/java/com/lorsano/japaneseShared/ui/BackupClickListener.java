/*
 * Starts an SD card backup when the bound view is clicked. It builds an SdCardBackupTask with
 * SyncItem.Backup and passes the owning activity to it twice.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.lorsano.japaneseShared.data.SdCardBackupTask;
import com.lorsano.japaneseShared.data.SyncItem;

class BackupClickListener implements View.OnClickListener {

	final BackupRestoreActivity activity;
	
	BackupClickListener(BackupRestoreActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v) {
		SdCardBackupTask backupTask = new SdCardBackupTask(activity, SyncItem.Backup, activity);
		backupTask.execute(null, null, null);
	}
}
