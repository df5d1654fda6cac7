/*
 * Callback that receives one int value; what the value means is set by the code that calls
 * onValue.
 */
package com.lorsano.japaneseShared.ui;

public interface ValueListener {
	
	public void onValue(int value);
	
}
