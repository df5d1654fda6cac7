/*
 * Filters the owner's items by the current search phrase at background priority and stores them in
 * owner.results. It then posts PostLoadRunnable so the summary shows on the handler's thread.
 */
package com.lorsano.japaneseShared.ui;

import android.os.Handler;
import android.os.Process;

class BackgroundLoader implements Runnable {
	
	private final Handler handler;
	
	final SearchResultsFragment owner;
	
	BackgroundLoader(SearchResultsFragment owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		owner.results = owner.filterItems(owner.searchPhrase);
		handler.post(new PostLoadRunnable(this));
	}
}
