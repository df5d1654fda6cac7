package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

import java.util.ArrayList;

/**
 * Asks ProgressDatabase to remove the saved progress of the given words, on a thread at
 * background priority.
 */
class ReloadWordsTask implements Runnable {
	
	private final ArrayList words;
	
	final SearchResultsFragment owner;
	
	ReloadWordsTask(SearchResultsFragment owner, ArrayList words) {
		this.owner = owner;
		this.words = words;
	}
	
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ProgressDatabase.removeProgress(owner.getActivity(), words);
	}
}
