/*
 * Runs on the handler's thread after BackgroundLoader has stored the results, and shows the
 * fragment's filter summary.
 */
package com.lorsano.japaneseShared.ui;

class PostLoadRunnable implements Runnable {
	
	final BackgroundLoader owner;
	
	PostLoadRunnable(BackgroundLoader owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.owner.showFilterSummary();
	}
	
}
