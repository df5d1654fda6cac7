/*
 * Saves one score for a list of words in the background behind a non-cancelable progress dialog
 * with no progress bar. The dialog is created on the UI thread in onPreExecute and kept in the
 * owner's progressDialog field. When the save finishes, the task refreshes the statistics view and
 * dismisses that dialog.
 */
package com.lorsano.japaneseShared.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Pair;

import com.lorsano.japaneseShared.R;
import com.lorsano.japaneseShared.data.ProgressDatabase;

import java.util.List;

class StatisticsFloatUpdateTask extends AsyncTask<Pair<List, Float>, Integer, Void> {
	
	final Statistics owner;
	
	StatisticsFloatUpdateTask(Statistics owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	protected Void doInBackground(Pair<List, Float>... pairs) {
		return updateFloats(pairs);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		onFloatUpdateFinished(result);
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
	
	protected Void updateFloats(Pair<List, Float>... pairs) {
		// Only the first pair is read: its first element is the word list and its second the score
		// given to every word in it.
		ProgressDatabase.saveScores(owner.getBaseContext(), pairs[0].first, pairs[0].second);
		return null;
	}
	
	protected void onFloatUpdateFinished(Void v) {
		owner.updateStatisticsView();
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
		}
	}
}
