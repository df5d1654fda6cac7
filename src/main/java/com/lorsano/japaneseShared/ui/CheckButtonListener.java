/*
 * Callback for the button that either submits the answer or moves to the next question.
 */
package com.lorsano.japaneseShared.ui;

public interface CheckButtonListener {
	public void onNextPressed();
}
