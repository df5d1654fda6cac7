/*
 * Copies the state of the "all" JLPT checkbox onto the five level checkboxes when it is clicked:
 * checking it checks levels 1 to 5, and unchecking it clears them. JlptLevelClickListener keeps
 * the other direction in sync.
 */
package com.lorsano.jlptVocabulary;

import android.view.View;

class JlptAllClickListener implements View.OnClickListener
{
	final TestStart screen;

	JlptAllClickListener(TestStart theScreen)
	{
		screen = theScreen;
	}
	
	@Override
	public void onClick(View v) 
	{        	
	    if (screen.jlptAllCheckBox.isChecked())
	    {
	    	screen.jlpt1CheckBox.setChecked(true);
	    	screen.jlpt2CheckBox.setChecked(true);
	    	screen.jlpt3CheckBox.setChecked(true);
	    	screen.jlpt4CheckBox.setChecked(true);
	    	screen.jlpt5CheckBox.setChecked(true);
	    }
	    else
	    {
	    	screen.jlpt1CheckBox.setChecked(false);
	    	screen.jlpt2CheckBox.setChecked(false);
	    	screen.jlpt3CheckBox.setChecked(false);
	    	screen.jlpt4CheckBox.setChecked(false);
	    	screen.jlpt5CheckBox.setChecked(false);
	    }
	}
}
