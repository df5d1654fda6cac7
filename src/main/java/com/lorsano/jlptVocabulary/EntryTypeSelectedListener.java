/*
 * Reacts to the language spinner. At position 0 it enables the entry-type spinner; at any other
 * position it disables that spinner and forces it back to position 0, so non-English tests keep
 * only that entry type.
 */
package com.lorsano.jlptVocabulary;

import android.view.View;
import android.widget.AdapterView;

class EntryTypeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
	final TestStart screen;

	EntryTypeSelectedListener(TestStart theScreen)
	{
		screen = theScreen;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) 
	{
		//english
		if (arg2 == 0)
		{
			screen.entryTypeSpinner.setEnabled(true);
		}
		else
		{
			screen.entryTypeSpinner.setEnabled(false);
			screen.entryTypeSpinner.setSelection(0);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{

	}
}
