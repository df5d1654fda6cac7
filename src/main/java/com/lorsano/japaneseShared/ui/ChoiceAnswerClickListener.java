/*
 * Turns a tap on one of the four answer buttons into its zero-based index and passes it to the
 * host activity's AnswerButtonListener, which the fragment holds.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

import com.lorsano.japaneseShared.IdRes;

@SuppressWarnings("serial")
class ChoiceAnswerClickListener implements View.OnClickListener {
	
	final ChoiceAnswerFragment choiceFragment;
	ChoiceAnswerClickListener(ChoiceAnswerFragment choiceFragment) {
		this.choiceFragment = choiceFragment;
	}

	@Override
	public void onClick(View v) {
		// The ids are checked one at a time, and a view that matches none of the four makes no
		// call.
		if(v.getId() == IdRes.testChoice_button_answer1) {
			choiceFragment.answerListener.onAnswerClicked(0);
		}
		if(v.getId() == IdRes.testChoice_button_answer2) {
			choiceFragment.answerListener.onAnswerClicked(1);
		}
		if(v.getId() == IdRes.testChoice_button_answer3) {
			choiceFragment.answerListener.onAnswerClicked(2);
		}
		if(v.getId() == IdRes.testChoice_button_answer4) {
			choiceFragment.answerListener.onAnswerClicked(3);
		}
	}
	
	
}
