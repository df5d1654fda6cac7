package com.lorsano.japaneseShared.conjugation;

import java.io.Serializable;

/**
 * Five flags, one for each JLPT level from 1 to 5, all false by default.
 */
public class ProgressFlags implements Serializable {
	public boolean jlpt1;
	public boolean jlpt2;
	public boolean jlpt3;
	public boolean jlpt4;
	public boolean jlpt5;

	public ProgressFlags() {}

	public ProgressFlags(boolean jlpt1, boolean jlpt2, boolean jlpt3, boolean jlpt4, boolean jlpt5) {
		this.jlpt1 = jlpt1;
		this.jlpt2 = jlpt2;
		this.jlpt3 = jlpt3;
		this.jlpt4 = jlpt4;
		this.jlpt5 = jlpt5;
	}

	public boolean isComplete() {
		return jlpt1 && jlpt2 && jlpt3 && jlpt4 && jlpt5;
	}

	/**
	 * Index is the JLPT level, 1 through 5; 0 or any other value returns false instead of
	 * throwing.
	 */
	public boolean getFlag(int i){
		boolean flag = false;
		switch(i) {
			case 1:
				flag = jlpt1;
				break;
			case 2:
				flag = jlpt2;
				break;
			case 3:
				flag = jlpt3;
				break;
			case 4:
				flag = jlpt4;
				break;
			case 5:
				flag = jlpt5;
				break;
		}
		return flag;
	}
}
