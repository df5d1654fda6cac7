package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;

/**
 * Five independent stage flags, all false by default.
 */
public class ProgressFlags implements Serializable {
	public boolean reviewed;
	public boolean practiced;
	public boolean memorized;
	public boolean tested;
	public boolean mastered;

	public ProgressFlags() {}

	public ProgressFlags(boolean r, boolean p, boolean me, boolean te, boolean ma) {
		reviewed = r;
		practiced = p;
		memorized = me;
		tested = te;
		mastered = ma;
	}

	public boolean isComplete() {
		return reviewed && practiced && memorized && tested && mastered;
	}

	/**
	 * Index is 1-based, 1 through 5 in field order; 0 or any other value returns false instead of
	 * throwing.
	 */
	public boolean getFlag(int i){
		boolean flag = false;
		switch(i) {
			case 1:
				flag = reviewed;
				break;
			case 2:
				flag = practiced;
				break;
			case 3:
				flag = memorized;
				break;
			case 4:
				flag = tested;
				break;
			case 5:
				flag = mastered;
				break;
		}
		return flag;
	}
}
