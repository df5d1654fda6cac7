/*
 * Validates the test-start form when the start control is clicked. It then saves the choices to
 * the "testStart" preferences and launches TestChoice with the same values as intent extras.
 * Checks run in order: a script type is required at entry-type position 0, at least one JLPT box
 * must be checked, the question count must parse and lie between 5 and 1000, and with favourites
 * only there must be enough starred words at the chosen levels. Any failure shows a toast and
 * stops. The saved keys are the ones TestStart.onCreate reads back.
 */
package com.lorsano.jlptVocabulary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.lorsano.japaneseShared.conjugation.AppSettings;

import java.io.IOException;

class StartTestClickListener implements View.OnClickListener
{

	final TestStart screen;

	StartTestClickListener(TestStart theScreen)
	{
		screen = theScreen;
	}

	@Override
	public void onClick(View v) 
	{  
   	 	// check to ensure that there are selected script types and selected jlptlevels
   	 	if (screen.entryTypeSpinner.getSelectedItemPosition() == 0 && !screen.kanjiCheckBox.isChecked() && !screen.kanaCheckBox.isChecked() && !screen.romajiCheckBox.isChecked())
        {
   	 		Toast.makeText(screen.getBaseContext(), R.string.testStart_validationScriptTypeMessage, Toast.LENGTH_SHORT).show();
        }
   	 	else if (!screen.jlpt1CheckBox.isChecked() && 
   	 			 !screen.jlpt2CheckBox.isChecked() && 
   	 			 !screen.jlpt3CheckBox.isChecked() && 
   	 			 !screen.jlpt4CheckBox.isChecked() &&
   	 			 !screen.jlpt5CheckBox.isChecked() && 
   	 			 !screen.jlptAllCheckBox.isChecked())
        {
   	 		Toast.makeText(screen.getBaseContext(), R.string.testStart_validationJlptMessage, Toast.LENGTH_SHORT).show();
        }
        else // everything is okay, save the parameters
        {
        	String retrievedString = screen.numberOfQuestionsEditText.getText().toString();
        	int numOfQuestionsInt = 0;
        	// Stays true only if parsing succeeds and the range check passes; it gates both saving
        	// and launching.
        	boolean correctNumberOfQuestions = false;
        	
        	// parse the number of questions string to int
        	try
        	{
        		// Empty or non-numeric text, such as "" or "ten", throws here, and the method
        		// returns after the toast. Values outside the int range throw as well.
        		numOfQuestionsInt = Integer.parseInt(retrievedString);
        		correctNumberOfQuestions = true;
        	} 
        	catch (NumberFormatException e) 
        	{
           	 	Toast.makeText(screen.getBaseContext(), R.string.testStart_validationNumberOfQuestionsMessage, Toast.LENGTH_SHORT).show();
           	 	return;
        	}
        	
        	// The range is inclusive: "4" and "1001" are rejected, while "5" and "1000" are
        	// accepted. A rejection only clears the flag, so the method ends without saving or
        	// launching.
        	if (numOfQuestionsInt < 5 || numOfQuestionsInt > 1000)
        	{
           	 	Toast.makeText(screen.getBaseContext(), R.string.testStart_validationNumberOfQuestionsMessage, Toast.LENGTH_SHORT).show();
           	 	correctNumberOfQuestions = false;          		
        	}
        		
        	
       	 	if (correctNumberOfQuestions)
       	 	{
       	 		if (screen.favouritesOnlyCheckBox.isChecked()) // in case favourites only were checked
        	 	{
       	 			int favouritesCount = 0;
       	 			
       	 			// Only the five level boxes filter the count; the all box is not consulted. A
       	 			// getDictionary IOException is rethrown unchecked.
       	 			try 
       	 			{
           	 			// count the favourites that can be used
						for(AppSettings settings : (java.util.ArrayList<AppSettings>) JlptVocabularyApplication.getDictionary())
						{
							// check if this word is a favourite and meets the requirements set for jlpt level
							if (settings.isStarred() && 
								(screen.jlpt1CheckBox.isChecked() && settings.getJlptLevel() == 1 ||
	           	 				 screen.jlpt2CheckBox.isChecked() && settings.getJlptLevel() == 2 ||
	           	 				 screen.jlpt3CheckBox.isChecked() && settings.getJlptLevel() ==3 ||
	           	 				 screen.jlpt4CheckBox.isChecked() && settings.getJlptLevel() == 4 ||
	           	 				 screen.jlpt5CheckBox.isChecked() && settings.getJlptLevel() == 5)
	       	 				)
							{
								// getJlptLevel is compared against levels 1 to 5 here. Counting
								// stops at 5, which covers both later thresholds.
								favouritesCount++;
								
								if (favouritesCount > 4) // no need to count further
									break;
							}
						}
					} 
       	 			catch (IOException e) 
       	 			{
       	 				throw new RuntimeException(e);
					}
       	 			
       	 			//if there are not enough words, prompt the user
       	 			if ((screen.entryTypeSpinner.getSelectedItemPosition() == 1) && (favouritesCount == 0)) // free text needs at least one word
       	 			{
       	 				Toast.makeText(screen.getBaseContext(), R.string.noFavouritesLeft, Toast.LENGTH_SHORT).show();
       	 				return;
       	 			}
       	 			
       	 			if ((screen.entryTypeSpinner.getSelectedItemPosition() == 0) && (favouritesCount < 4)) // but translation requires at least 4
       	 			{
       	 				Toast.makeText(screen.getBaseContext(), R.string.noFavouritesLeft4, Toast.LENGTH_SHORT).show();
       	 				return;           	 				
       	 			}
       	 			
       	 			// otherwise we're good
        	 	}
        	 	
        		// verification is all done here, lets move to save!
            	SharedPreferences prefs = screen.getSharedPreferences("testStart", Context.MODE_PRIVATE);
                // Saved before launching so TestStart.onCreate can restore these choices next
                // time. The language boolean is true only for language position 0.
                if(prefs != null)
                {
                	SharedPreferences.Editor editor = prefs.edit();
                	
                	editor.putBoolean("testStart_english", screen.languageTypeSpinner.getSelectedItemPosition() == 0);
                	// Free text is stored as entry-type position 1, and TestStart.onCreate maps it
                	// back to that position.
                	editor.putBoolean("testStart_freeText", screen.entryTypeSpinner.getSelectedItemPosition() == 1);
                			                	
                	editor.putBoolean("testStart_kana", screen.kanaCheckBox.isChecked());
                	editor.putBoolean("testStart_romaji", screen.romajiCheckBox.isChecked());
                	editor.putBoolean("testStart_kanji", screen.kanjiCheckBox.isChecked());
                	
                	editor.putBoolean("testStart_jlptAll", screen.jlptAllCheckBox.isChecked());
                	editor.putBoolean("testStart_jlpt1", screen.jlpt1CheckBox.isChecked());
                	editor.putBoolean("testStart_jlpt2", screen.jlpt2CheckBox.isChecked());
                	editor.putBoolean("testStart_jlpt3", screen.jlpt3CheckBox.isChecked());
                	editor.putBoolean("testStart_jlpt4", screen.jlpt4CheckBox.isChecked());
                	editor.putBoolean("testStart_jlpt5", screen.jlpt5CheckBox.isChecked());
                	
                	// learning progress checkboxes
                	editor.putBoolean("testStart_useLearningProgress", screen.useLearningProgressCheckBox.isChecked());
                	editor.putBoolean("testStart_dontUse5Star", screen.dontUse5StarCheckBox.isChecked());
                	
                	// Stored as the parsed int rather than the raw text, so input such as "020" or
                	// "+20" comes back as 20.
                	editor.putInt("testStart_numberOfQuestions", numOfQuestionsInt);
                	
                	editor.putBoolean("testStart_favouritesOnly", screen.favouritesOnlyCheckBox.isChecked());
                	
                    // commit writes synchronously, before the intent is built.
                    editor.commit();
                }
                
        		// go to test choice screen
                Intent intent = new Intent(v.getContext(), TestChoice.class);
                // The extras carry the same values as the preferences, under the key names without
                // the testStart_ prefix.
                intent.putExtra("english", screen.languageTypeSpinner.getSelectedItemPosition() == 0);
                intent.putExtra("freeText", screen.entryTypeSpinner.getSelectedItemPosition() == 1);
                
                intent.putExtra("kana", screen.kanaCheckBox.isChecked());
                intent.putExtra("romaji", screen.romajiCheckBox.isChecked());
                intent.putExtra("kanji", screen.kanjiCheckBox.isChecked());
            	
                intent.putExtra("jlptAll", screen.jlptAllCheckBox.isChecked());
                intent.putExtra("jlpt1", screen.jlpt1CheckBox.isChecked());
                intent.putExtra("jlpt2", screen.jlpt2CheckBox.isChecked());
                intent.putExtra("jlpt3", screen.jlpt3CheckBox.isChecked());
                intent.putExtra("jlpt4", screen.jlpt4CheckBox.isChecked());
                intent.putExtra("jlpt5", screen.jlpt5CheckBox.isChecked());
            	
                intent.putExtra("useLearningProgress", screen.useLearningProgressCheckBox.isChecked());
                intent.putExtra("dontUse5Star", screen.dontUse5StarCheckBox.isChecked());
                
                intent.putExtra("numberOfQuestions", numOfQuestionsInt);
                intent.putExtra("favouritesOnly", screen.favouritesOnlyCheckBox.isChecked());
                
                // Launched through the screen with request code 0, so the result returns to
                // TestStart.
                screen.startActivityForResult(intent, 0);           	 		
       	 	}
        }
   	 		
	}
}
