package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;

/**
 * Six stage flags plus an untouched marker that is true only while no flag is set.
 */
public class Progress implements Serializable {
	public boolean reviewed, practiced, memorized, tested, mastered, learned;
	private boolean untouched;

	public Progress() {
		untouched = true;
	}

	public Progress(boolean r, boolean p, boolean me, boolean te, boolean ma, boolean le) {
		setAll(r, p, me, te, ma, le);
	}

	/**
	 * Recomputes untouched from the new values, so assigning the public fields directly leaves
	 * untouched stale.
	 */
	public void setAll(boolean r, boolean p, boolean me, boolean te, boolean ma, boolean le) {
		reviewed = r;
		practiced = p;
		memorized = me;
		tested = te;
		mastered = ma;
		learned = le;
		untouched = !(reviewed || practiced || memorized || tested || mastered || learned);
	}

	public boolean isComplete() {
		return reviewed && practiced && memorized && tested && mastered && learned;
	}
}
