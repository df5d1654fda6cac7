/*
 * Dialog click listener that keeps a reference to the Search screen and takes no action when
 * clicked.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class EmptyDialogListener implements OnClickListener
{
	final Search search;

	EmptyDialogListener(Search search)
	{
		this.search = search;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{

	}
}
