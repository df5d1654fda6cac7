/*
 * A callback that receives one boolean each time an option is toggled.
 */
package com.lorsano.japaneseShared.ui;

public interface ToggleListener {
	public void onToggled(boolean option);
}
