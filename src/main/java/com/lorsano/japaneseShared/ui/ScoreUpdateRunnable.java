package com.lorsano.japaneseShared.ui;

import android.os.Process;

import com.lorsano.japaneseShared.data.ProgressDatabase;

/**
 * Saves a score for the word that was answered, at background priority.
 */
class ScoreUpdateRunnable implements Runnable {
	
	private final double score;
	
	final TestChoice owner;
	
	/**
	 * Taken when the answer is scored, because the quiz may move on to another word before the
	 * thread runs.
	 */
	private final int wordId;
	
	ScoreUpdateRunnable(TestChoice owner, double score) {
		this.owner = owner;
		this.score = score;
		this.wordId = owner.currentVerb.getWordId();
	}
	
	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ProgressDatabase.upsertProgress(owner.getApplicationContext(), wordId, score);
	}
	
}
