/*
 * Removes learning progress in the background behind a non-cancelable progress dialog with no
 * progress bar, kept in the owner's progressDialog field. Afterwards it refreshes the statistics
 * view and dismisses the dialog.
 */
package com.lorsano.japaneseShared.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lorsano.japaneseShared.R;
import com.lorsano.japaneseShared.data.ProgressDatabase;
import com.lorsano.japaneseShared.conjugation.ProgressFlags;

class StatisticsUpdateTask extends AsyncTask<ProgressFlags, Integer, Void> {
	
	final Statistics owner;
	
	StatisticsUpdateTask(Statistics owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	protected Void doInBackground(ProgressFlags... flags) {
		return updateDatabase(flags);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		onUpdateFinished(result);
	}
	
	@Override
	protected void onPreExecute() {
		owner.progressDialog = new ProgressDialog(owner.context);
		owner.progressDialog.setTitle(owner.getResources().getString(
				R.string.updatingDatabase_title));
		owner.progressDialog.setMessage(owner.getResources().getString(R.string.progress_message));
		owner.progressDialog.setCancelable(false);
		owner.progressDialog.setIndeterminate(true);
		owner.progressDialog.show();
	}
	
	protected Void updateDatabase(ProgressFlags... flag) {
		// Only the first flag argument is read. A complete flag set wipes all progress; otherwise
		// only the owner's items that match the flags lose their progress.
		if (flag[0].isComplete()) {
			ProgressDatabase.clearProgress(owner.getBaseContext());
		} else {
			ProgressDatabase
					.removeMatching(owner.getBaseContext(), owner.getItems(), flag[0]);
		}
		return null;
	}
	
	protected void onUpdateFinished(Void v) {
		owner.updateStatisticsView();
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
		}
	}
}
