/*
 * Updates blocked words at background priority with the given lists, then passes the same lists in
 * swapped order to updateFavourites.
 */
package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

import java.util.ArrayList;

class TestChoiceRevertRunnable implements Runnable {
	
	private final ArrayList addList;
	
	private final ArrayList removeList;
	
	final TestChoice owner;
	
	TestChoiceRevertRunnable(TestChoice owner, ArrayList addList, ArrayList removeList) {
		this.owner = owner;
		this.addList = addList;
		this.removeList = removeList;
	}
	
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ProgressDatabase.updateBlocked(owner.getApplicationContext(), addList, removeList);
		// The favourites call runs only when addList is non-empty; with an empty addList only the
		// blocked update happens.
		if (addList.size() > 0) {
			ProgressDatabase.updateFavourites(owner.getApplicationContext(), removeList, addList);
		}
	}
	
}
