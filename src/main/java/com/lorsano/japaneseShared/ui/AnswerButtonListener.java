/*
 * Callback through which the answer UI reports the index of the chosen answer, stored by
 * TestChoice as its click.
 */
package com.lorsano.japaneseShared.ui;

public interface AnswerButtonListener {
	public void onAnswerClicked(int index);
}
