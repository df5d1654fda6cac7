/*
 * Handles the check view of the free-entry fragment by hiding the soft keyboard first and then
 * telling the host activity's CheckButtonListener to continue.
 */
package com.lorsano.japaneseShared.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings("serial")
class FreeEntryCheckClickListener implements View.OnClickListener {

	final FreeEntryAnswerFragment fragment;
	FreeEntryCheckClickListener(FreeEntryAnswerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)fragment.getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Flag 0 hides the keyboard whether or not it was opened explicitly, using the input
		// field's window token.
		imm.hideSoftInputFromWindow(fragment.answerInput.getWindowToken(), 0);

		fragment.checkListener.onNextPressed();
	}
	

}
