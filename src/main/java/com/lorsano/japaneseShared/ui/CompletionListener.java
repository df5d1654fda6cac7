/*
 * Callback with no arguments, called when an operation finishes, such as the refresh after a
 * search-result action.
 */
package com.lorsano.japaneseShared.ui;

public interface CompletionListener {
	
	public void onComplete();
	
}
