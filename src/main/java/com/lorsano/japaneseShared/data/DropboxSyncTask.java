/*
 * Copies the app's SQLite database file to or from one fixed file in the linked Dropbox account on
 * a background thread, with the direction set by a SyncItem. The constructor builds a progress
 * dialog that onPreExecute shows and onPostExecute dismisses. doInBackground delegates to
 * transfer, which turns every Dropbox failure into either an errorMessage or the reauthRequested
 * flag instead of throwing. onPostExecute then either toasts the outcome or hands the mode back to
 * the callback for re-authentication, and finally drops its references to the context and
 * callback.
 */
package com.lorsano.japaneseShared.data;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.DropboxAPI.Entry;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.exception.DropboxFileSizeException;
import com.dropbox.client2.exception.DropboxIOException;
import com.dropbox.client2.exception.DropboxParseException;
import com.dropbox.client2.exception.DropboxPartialFileException;
import com.dropbox.client2.exception.DropboxServerException;
import com.dropbox.client2.exception.DropboxUnlinkedException;
import com.lorsano.japaneseShared.StringResources;
import com.lorsano.japaneseShared.ui.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DropboxSyncTask extends AsyncTask<Void, Void, Boolean>{
	private Context context;
	private DropboxAPI dropboxApi;
	private SyncItem mode;
	private String errorMessage;
	private boolean reauthOnFailure;
	private boolean reauthRequested;
	private SyncCallback listener;
	private ProgressDialog progressDialog;
	// constructor for transfer operation
	public DropboxSyncTask(Context context, DropboxAPI dropboxApi, SyncItem mode, boolean reauthOnFailure,
	                       SyncCallback listener) {
		// Only the application context is kept, for the toasts; the dialog below is built from the
		// caller's own context because it is shown on screen.
		this.context = context.getApplicationContext();
		this.dropboxApi = dropboxApi;
		this.mode = mode;
		this.reauthOnFailure = reauthOnFailure;
		this.listener = listener;
		this.reauthRequested = false;
		this.progressDialog = new ProgressDialog(context);
		this.progressDialog.setTitle(context.getResources().getString(this.mode == SyncItem.Backup ?
				StringResources.uploadingDropbox_title : StringResources.downloadingDropbox_title));
		this.progressDialog.setMessage(context.getResources().getString(StringResources.progress_message));
		this.progressDialog.setCancelable(false);
		this.progressDialog.setIndeterminate(true);
	}
	@Override
	protected Boolean doInBackground(Void... params) {
		return transfer(params);
	}
	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}
	/**
	 * Returns true only when the upload or download call completes without a DropboxException. A
	 * missing local database file or a failed close escapes as a RuntimeException rather than a
	 * toast.
	 */
	protected Boolean transfer(Void... params) {
		FileInputStream fis = null;
		FileOutputStream outputStream = null;
		File deviceDatabase = Environment.getDataDirectory();
		String packageName = context.getPackageName();
		String[] nameSplit = packageName.split("\\.");
		// The last dot-separated package segment names the remote file, so a package ending in
		// .kanji uses kanji_backup.bak.
		String name = nameSplit[nameSplit.length - 1];
		String dropboxFilename = name + "_backup.bak";
		// This is the live ProgressDatabase file inside this app's private data folder, under the
		// device data directory.
		File appDatabasePath = new File(deviceDatabase, "//data//" + packageName + "//databases//" +
				ProgressDatabase.DATABASE_NAME);
		if (mode == SyncItem.Backup) {
			try {
				// The stream is opened before the try, so a missing database aborts the backup
				// with a RuntimeException and not an error message.
				fis = new FileInputStream(appDatabasePath);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		boolean success;
		try {
			if (mode == SyncItem.Backup) {
				// Uploads exactly the file's current length and replaces any remote file of the
				// same name.
				dropboxApi.putFileOverwrite(dropboxFilename, fis, appDatabasePath.length(), null);
			} else {
				// download
				// we need to check if a file exists
				List<Entry> results = dropboxApi.search("", dropboxFilename, 1, false);
				if (results.size() == 0) {
					errorMessage = "Backup file doesn't exist in Dropbox";
					return false;
				}
				// the database is only overwritten once a backup is known to exist
				try {
					// Opening this stream truncates the live database, which is why the existence
					// check has to come first.
					outputStream = new FileOutputStream(appDatabasePath);
				} catch (FileNotFoundException e) {
					throw new RuntimeException(e);
				}
				dropboxApi.getFile(dropboxFilename, null, outputStream, null);
				// The callback runs here on the background thread, before the stream is closed in
				// the finally block.
				if (listener != null) {
					listener.onCompleted();
				}
			}
			success = true;
		} catch (DropboxUnlinkedException e) {
			// Re-authentication is requested only when a callback exists, which lets onPostExecute
			// call listener without a null check.
			if (reauthOnFailure && listener != null) {
				reauthRequested = true;
				success = false;
			} else {
				errorMessage = "This app wasn't authenticated properly.";
				success = false;
			}
		} catch (DropboxFileSizeException e) {
			errorMessage = "This file is too big to upload";
			success = false;
		} catch (DropboxPartialFileException e) {
			errorMessage = "Upload canceled";
			success = false;
		} catch (DropboxServerException e) {
			// The server's user-facing message is used first, with the raw error text as a
			// fallback.
			errorMessage = e.body.userError;
			if (errorMessage == null) {
				errorMessage = e.body.error;
			}
			success = false;
		} catch (DropboxIOException e) {
			errorMessage = "Network error. Try again.";
			success = false;
		} catch (DropboxParseException e) {
			errorMessage = "Dropbox error. Try again.";
			success = false;
		} catch (DropboxException e) {
			// This base type must stay after its subclasses above, or those catches would be
			// unreachable and would not compile.
			errorMessage = "Unknown Dropbox error. Try again.";
			success = false;
		} finally {
			// Only the stream for the current mode is closed. It is still null when it was never
			// opened, as on the missing-backup early return, which also passes through here.
			if (mode == SyncItem.Backup) {
				try {
					if (fis != null) fis.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			} else {
				try {
					if (outputStream != null) outputStream.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return success;
	}
	@Override
	protected void onPostExecute(Boolean result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		// reauthRequested is set only together with a false result, so a re-authentication always
		// reaches the else-if branch.
		if (result && !reauthRequested) {
			if (mode == SyncItem.Backup) {
				UiUtils.showToast(context, "Backup to Dropbox successful");
			} else {
				UiUtils.showToast(context, "Restore from Dropbox successful");
			}
		} else if (reauthRequested) {
			listener.onReauthRequired(mode);
		} else {
			UiUtils.showToast(context, errorMessage);
		}
		context = null;
		listener = null;
	}
}
