/*
 * Holds the backup and live database file locations that resolvePaths computes.
 */
package com.lorsano.japaneseShared.data;

import java.io.File;

class BackupPaths {
	public File backupFile;
	public File databaseFile;
	final SdCardBackupTask task;

	BackupPaths(SdCardBackupTask task) {
		this.task = task;
	}
}
