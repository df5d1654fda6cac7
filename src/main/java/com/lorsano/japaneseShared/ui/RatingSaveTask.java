package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

import java.util.ArrayList;

/**
 * Writes one rating for all given words at background priority, using the dialog listener's
 * fragment for the context.
 */
class RatingSaveTask implements Runnable {
	
	private final ArrayList words;
	
	private final float rating;
	
	final RatingDialogClickListener owner;
	
	RatingSaveTask(RatingDialogClickListener owner, ArrayList words, float rating) {
		this.owner = owner;
		this.words = words;
		this.rating = rating;
	}
	
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ProgressDatabase.saveScores(owner.owner.getActivity(), words, rating);
	}
	
}
