/*
 * Forwards a tap on the free-entry fragment's action view to the host activity's Refreshable so
 * that it refreshes.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;

@SuppressWarnings("serial")
class FreeEntryActionClickListener implements View.OnClickListener {

	final FreeEntryAnswerFragment fragment;

	FreeEntryActionClickListener(FreeEntryAnswerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.actionListener.refresh();
	}

}
