package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

import java.util.ArrayList;

/**
 * Background job that passes both lists to ProgressDatabase.updateBlocked; runs off the UI thread at
 * background priority.
 */
class RemoveWordsTask implements Runnable {
	
	private final ArrayList addList;
	
	private final ArrayList removeList;
	
	final SearchResultsFragment owner;
	
	RemoveWordsTask(SearchResultsFragment owner, ArrayList addList, ArrayList removeList) {
		this.owner = owner;
		this.addList = addList;
		this.removeList = removeList;
	}
	
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ProgressDatabase.updateBlocked(owner.getActivity(), addList, removeList);
	}
	
}
