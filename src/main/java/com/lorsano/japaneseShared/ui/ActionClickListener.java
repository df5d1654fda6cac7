/*
 * Forwards a tap on the choice fragment's action view to the host activity's Refreshable so that
 * it refreshes.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

@SuppressWarnings("serial")
class ActionClickListener implements View.OnClickListener {
	final ChoiceAnswerFragment choiceFragment;
	ActionClickListener(ChoiceAnswerFragment choiceFragment) {
		this.choiceFragment = choiceFragment;
	}

	@Override
	public void onClick(View v) {
		choiceFragment.actionListener.refresh();
	}
}
