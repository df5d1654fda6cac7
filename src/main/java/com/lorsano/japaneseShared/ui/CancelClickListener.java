/*
 * Cancels the dialog whichever button is pressed; showMessageDialog attaches it to OK.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;

@SuppressWarnings("serial")
class CancelClickListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
