package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;

/**
 * Six flags, one for each learning progress from 0 to 5 stars, plus an untouched marker that is
 * true only while no flag is set.
 */
public class Progress implements Serializable {
	public boolean stars0, stars1, stars2, stars3, stars4, stars5;
	private boolean untouched;

	public Progress() {
		untouched = true;
	}

	public Progress(boolean stars0, boolean stars1, boolean stars2, boolean stars3, boolean stars4, boolean stars5) {
		setAll(stars0, stars1, stars2, stars3, stars4, stars5);
	}

	/**
	 * Recomputes untouched from the new values, so assigning the public fields directly leaves
	 * untouched stale.
	 */
	public void setAll(boolean stars0, boolean stars1, boolean stars2, boolean stars3, boolean stars4, boolean stars5) {
		this.stars0 = stars0;
		this.stars1 = stars1;
		this.stars2 = stars2;
		this.stars3 = stars3;
		this.stars4 = stars4;
		this.stars5 = stars5;
		untouched = !(stars0 || stars1 || stars2 || stars3 || stars4 || stars5);
	}

	public boolean isComplete() {
		return stars0 && stars1 && stars2 && stars3 && stars4 && stars5;
	}
}
