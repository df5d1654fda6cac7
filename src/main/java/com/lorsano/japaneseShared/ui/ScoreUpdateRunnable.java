package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

/**
 * Saves a score for the owner's current word at priority 10.
 */
class ScoreUpdateRunnable implements Runnable {
	
	private final double score;
	
	final TestChoice owner;
	
	ScoreUpdateRunnable(TestChoice owner, double score) {
		this.owner = owner;
		this.score = score;
	}
	
	@Override
	public void run() {
		Process.setThreadPriority(10);
		// Reads currentVerb when the thread runs, not when it was created.
		ProgressDatabase.upsertProgress(owner.getApplicationContext(), owner.currentVerb.getLevel(), score);
	}
	
}
