/*
 * When any level checkbox is clicked, sets the "all" checkbox to checked exactly when all five
 * levels are checked, so unchecking one level clears it.
 */
package com.lorsano.jlptVocabulary;

import android.view.View;

class JlptLevelClickListener implements View.OnClickListener
{
	final TestStart screen;

	JlptLevelClickListener(TestStart theScreen)
	{
		screen = theScreen;
	}

	@Override
	public void onClick(View v) 
	{        	
		if (screen.jlpt1CheckBox.isChecked() &&
			screen.jlpt2CheckBox.isChecked() &&
			screen.jlpt3CheckBox.isChecked() &&
			screen.jlpt4CheckBox.isChecked() &&
			screen.jlpt5CheckBox.isChecked()) // if all of the entries are checked
		{
			screen.jlptAllCheckBox.setChecked(true);
	
		}
		else
		{
			screen.jlptAllCheckBox.setChecked(false);
		}
	}
}
