/*
 * Dialog click listener with an empty onClick, so its button only closes the dialog; the owner
 * reference is stored but not read.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	
	final SearchResultsFragment owner;
	
	NoOpClickListener(SearchResultsFragment owner) {
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialog, int which) {}
	
}
