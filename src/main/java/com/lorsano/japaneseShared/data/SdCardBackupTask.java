/*
 * Copies the app's SQLite database to or from a backup file on external storage on a background
 * thread, with the direction set by SyncItem. onPreExecute shows the non-cancelable dialog built
 * in the constructor, and doInBackground runs exportDB or importDB. onPostExecute dismisses the
 * dialog and toasts either a success text or the errorMessage recorded by the branch that failed.
 * Both directions get their two file locations from resolvePaths, copy with
 * FileChannel.transferFrom, and release both channels through closeChannel. After a run, the
 * context and callback references are cleared.
 */
package com.lorsano.japaneseShared.data;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.ui.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SdCardBackupTask extends AsyncTask<Void, Void, Boolean> {

	private Context context;
	private String errorMessage;
	private ProgressDialog progressDialog;
	private SyncItem mode;
	private AuthCallback listener;

	public SdCardBackupTask(Context context, SyncItem mode, AuthCallback listener) {
		this.context = context.getApplicationContext();
		this.mode = mode;
		this.listener = listener;
		this.progressDialog = new ProgressDialog(context);
		this.progressDialog.setTitle(context.getResources().getString(this.mode == SyncItem.Backup ?
						StringResources.uploadingSDCard_title : StringResources.downloadingSDCard_title));
		this.progressDialog.setMessage(context.getResources().getString(StringResources.progress_message));
		this.progressDialog.setCancelable(false);
		this.progressDialog.setIndeterminate(true);
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (mode == SyncItem.Backup) {
			return exportDB();
		} else {
			return importDB();
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (result) {
			if (mode == SyncItem.Backup) {
				showToast("Backup successful");
			} else {
				showToast("Restored successfully");
			}
		} else {
			showToast(errorMessage);
		}
		context = null;
		listener = null;
	}

	/**
	 * Returns false with an errorMessage when storage is not mounted writable, the database file
	 * is missing or the copy fails.
	 */
	protected Boolean exportDB() {
		boolean result;
		File sdCard = Environment.getExternalStorageDirectory();
		File deviceDatabase = Environment.getDataDirectory();
		FileChannel source = null;
		FileChannel destination = null;
		String backupDBPath;
		try {
			// Two checks are needed here: storage must be mounted with write access, and the
			// storage root itself must be writable.
			if (isStorageWritable() && sdCard.canWrite()) {
				// This also creates the per-app folder on the card, so the backup file's parent
				// exists before it is opened for writing.
				BackupPaths paths = resolvePaths(context, sdCard, deviceDatabase);
				if (paths.databaseFile.exists()) {
					backupDBPath = paths.backupFile.getAbsolutePath();
					source = new FileInputStream(paths.databaseFile).getChannel();
					// Opening the output stream creates or truncates the backup file, so an older
					// backup is replaced.
					destination = new FileOutputStream(paths.backupFile).getChannel();
					// Copies all source.size() bytes of the database into the backup, starting at
					// position 0.
					destination.transferFrom(source, 0, source.size());
					result = true;
				} else {
					// An empty path records that nothing was written, and that skips the media
					// scan below.
					backupDBPath = "";
					result = false;
					errorMessage = "Backup cannot be created - the database doesn't exist.";
				}

			} else {
				backupDBPath = "";
				result = false;
				errorMessage = "Cannot write to the" +
						" SD card. Backup failed.";
			}
		} catch (IOException e) {
			backupDBPath = "";
			result = false;
			errorMessage = "Cannot write to the SD card. Backup failed.";
		} finally {
			closeChannel(source);
			closeChannel(destination);
		}
		// Only a completed copy leaves a non-empty path here, so a failed backup is never scanned.
		if (backupDBPath.length() > 0) {
			// let the media scanner pick up the new backup file
			MediaScannerConnection.scanFile(context,
					new String[]{backupDBPath}, null,
					null);
		}
		return result;
	}

	/**
	 * Replaces the device database only when both the database and the backup file already
	 * exist, so a missing backup leaves the current data untouched. The backup is copied beside the
	 * database first and renamed over it, so a failed copy leaves the current data too. On
	 * success, the callback is notified on the background thread before the channels close.
	 */
	protected Boolean importDB() {
		boolean result;
		File sdCard = Environment.getExternalStorageDirectory();
		File deviceDatabase = Environment.getDataDirectory();
		FileChannel source = null;
		FileChannel destination = null;
		try {
			if (isStorageReadable() && sdCard.canRead()) {

				BackupPaths paths = resolvePaths(context, sdCard, deviceDatabase);
				if (paths.databaseFile.exists()) {
					// this will be done only if device's internal DB exists
					if (paths.backupFile.exists()) {
						source = new FileInputStream(paths.backupFile).getChannel();
						File restored = new File(paths.databaseFile.getPath() + ".restore");
						destination = new FileOutputStream(restored).getChannel();
						destination.transferFrom(source, 0, source.size());
						if (!restored.renameTo(paths.databaseFile)) {
							throw new IOException("cannot replace " + paths.databaseFile);
						}
						if (listener != null) {
							listener.onCompleted();
						}
						result = true;
					} else {
						result = false;
						errorMessage = "Backup file doesn't exist in the correct " +
								"location - check the instructions.";
					}
				} else {
					result = false;
					errorMessage = "Backup cannot be restored - the " +
							"database doesn't exist.";
				}
			} else {
				result = false;
				errorMessage = "Cannot write to the SD card. Backup failed.";
			}

		} catch (IOException e) {
			result = false;
			errorMessage = "Backup cannot be restored - " + e.getMessage();
		} finally {
			closeChannel(source);
			closeChannel(destination);
		}
		return result;
	}

	/**
	 * Both locations come from the last package segment. For a package ending in .kanji, the
	 * backup is kanji/kanji_backup.bak on the card, and the database is
	 * data/<package>/databases/applicationDatabase under the data directory.
	 */
	private BackupPaths resolvePaths(Context context, File sdCard, File deviceDatabase) {
		BackupPaths paths = new BackupPaths(this);
		String packageName = context.getApplicationContext().getPackageName();
		String[] nameSplit = packageName.split("\\.");
		String name = nameSplit[nameSplit.length - 1];
		File appSdCardFolder = new File(sdCard, name);
		if (!appSdCardFolder.exists()) appSdCardFolder.mkdirs();
		paths.databaseFile = new File(deviceDatabase, "//data//" + packageName + "//databases//" +
				ProgressDatabase.DATABASE_NAME);
		paths.backupFile = new File(sdCard, name + "//" + name + "_backup.bak");
		return paths;
	}

	/**
	 * Accepts null so the finally blocks can pass channels that were never opened; a close failure
	 * becomes a RuntimeException.
	 */
	private void closeChannel(FileChannel channel) {
		try {
			if (channel != null) channel.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void showToast(String message) {
		UiUtils.showToast(this.context, message);
	}

	/**
	 * True only for MEDIA_MOUNTED, meaning the storage is mounted with write access.
	 */
	private boolean isStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts a read-only mount as well as a writable one.
	 */
	private boolean isStorageReadable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) ||
				Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}
}
