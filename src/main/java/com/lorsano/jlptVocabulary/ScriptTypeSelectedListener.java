/*
 * Reacts to the entry-type spinner. At position 1 it disables the kanji, kana and romaji
 * checkboxes; otherwise it re-enables them. Their checked state is left alone, and
 * StartTestClickListener only validates them at position 0.
 */
package com.lorsano.jlptVocabulary;

import android.view.View;
import android.widget.AdapterView;

class ScriptTypeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener
{
	final TestStart screen;

	ScriptTypeSelectedListener(TestStart theScreen)
	{
		screen = theScreen;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View arg1, int pos, long arg3) 
	{
		//free text
		if (pos == 1)
		{
			// set all others disabled
			screen.kanjiCheckBox.setEnabled(false);
			screen.kanaCheckBox.setEnabled(false);
			screen.romajiCheckBox.setEnabled(false);
		}
		else//translation
		{
			// every checkbox should be back enabled
			screen.kanjiCheckBox.setEnabled(true);
			screen.kanaCheckBox.setEnabled(true);
			screen.romajiCheckBox.setEnabled(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) 
	{
	}
}
