/*
 * Cancel handler for the JLPT dialog that does nothing, so the filter and the stored preferences
 * stay as they were.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;

class JlptCancelListener implements DialogInterface.OnClickListener {

	final Search search;

	JlptCancelListener(Search search) {
		this.search = search;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
