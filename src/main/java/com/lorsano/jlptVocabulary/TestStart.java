/*
 * Test setup activity. onCreate builds the language and entry-type spinners and the script, JLPT,
 * learning-progress, favourites and question-count controls, restoring each from the "testStart"
 * preferences that StartTestClickListener writes. Spinner and checkbox behaviour lives in the
 * listener classes, each of which holds this activity and reads its package-private widget fields
 * directly. onResume re-applies the kanji, kana and romaji boolean fields to their checkboxes and
 * hides romaji when UiUtils.showRomaji is false. onStart and onStop report to Google Analytics.
 */
package com.lorsano.jlptVocabulary;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorsano.japaneseShared.ui.UiUtils;

public class TestStart extends com.lorsano.japaneseShared.ui.TestStart 
{
	Spinner languageTypeSpinner, entryTypeSpinner;
	/**
	 * Defaults used when no preference value is saved; onCreate overwrites them from preferences
	 * before configuring the widgets.
	 */
	boolean englishSelected = true, freeTextSelected = false, kanjiChecked = true, kanaChecked = false, romajiChecked = false,
			jlptAllChecked = true, jlpt1Checked = true, jlpt2Checked = true, jlpt3Checked = true, jlpt4Checked = true, jlpt5Checked = true, useLearningProgress = true, dontUse5Star = false;
	
	/**
	 * Matches the default passed to getInt; StartTestClickListener only saves values from 5 to
	 * 1000.
	 */
	int numberOfQuestions = 20;
	boolean favouritesOnly = false;
	
	/**
	 * Package-private so the listener classes in this package can read and change them.
	 */
	CheckBox kanjiCheckBox, kanaCheckBox, romajiCheckBox, jlptAllCheckBox, jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox, useLearningProgressCheckBox, dontUse5StarCheckBox, 
				favouritesOnlyCheckBox;
	EditText numberOfQuestionsEditText;
	
	private TextView startTestView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_start);
       
    	// make sure everything is ready
        ((JlptVocabularyApplication) getApplication()).checkCreated();
        
        adContainer = (LinearLayout) findViewById(R.id.testStart_adView);
        setupBackground(7);   
        
		// making sure keyboard doesn't popup unless needed
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);	        	
    	
		// load state
        SharedPreferences prefs = getSharedPreferences("testStart", Context.MODE_PRIVATE);
        if(prefs != null)
        {
        	englishSelected = prefs.getBoolean("testStart_english", true);
        	freeTextSelected = prefs.getBoolean("testStart_freeText", false);
        	
        	kanjiChecked = prefs.getBoolean("testStart_kanji", true);
        	kanaChecked = prefs.getBoolean("testStart_kana", false);
        	romajiChecked = prefs.getBoolean("testStart_romaji", false);
        	
        	jlptAllChecked = prefs.getBoolean("testStart_jlptAll", true);
        	jlpt1Checked = prefs.getBoolean("testStart_jlpt1", true);
        	jlpt2Checked = prefs.getBoolean("testStart_jlpt2", true);
        	jlpt3Checked = prefs.getBoolean("testStart_jlpt3", true);
        	jlpt4Checked = prefs.getBoolean("testStart_jlpt4", true);
        	jlpt5Checked = prefs.getBoolean("testStart_jlpt5", true);
        	
        	useLearningProgress = prefs.getBoolean("testStart_useLearningProgress", true);
        	dontUse5Star = prefs.getBoolean("testStart_dontUse5Star", false);
        	
        	// A saved value is one that passed StartTestClickListener's 5 to 1000 check.
        	numberOfQuestions = prefs.getInt("testStart_numberOfQuestions", 20);
        	favouritesOnly = prefs.getBoolean("testStart_favouritesOnly", false);
        }
        
        // configure the language type spinner
        languageTypeSpinner = (Spinner)findViewById(R.id.test_start_languageTypeSpinner);
        // Spinner entries come from the testLanguage array; position 0 is what
        // StartTestClickListener stores as english.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.testLanguage, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageTypeSpinner.setAdapter(adapter);
        languageTypeSpinner.setOnItemSelectedListener(languageTypeListener);
        
        if (englishSelected)
        	languageTypeSpinner.setSelection(0);
    	else
    	{
    		languageTypeSpinner.setSelection(1);
    		// Non-English tests cannot be free text, so a saved free-text choice is discarded
    		// here. This matches EntryTypeSelectedListener resetting the entry spinner to 0.
    		freeTextSelected = false;
    	}
	
        // configure the entry type parameters
        entryTypeSpinner = (Spinner)findViewById(R.id.test_start_entryTypeSpinner);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.entryType, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        entryTypeSpinner.setAdapter(adapter2);
        entryTypeSpinner.setOnItemSelectedListener(entryTypeListener);
        
        // Runs after the language block, so freeTextSelected is already false for non-English
        // tests.
        if (freeTextSelected)
        	entryTypeSpinner.setSelection(1);
    	else
    		entryTypeSpinner.setSelection(0);
        
        if (!englishSelected) // entry type can only be changed for english
        {
        	// Disabled up front to match what EntryTypeSelectedListener does for non-zero language
        	// positions.
        	entryTypeSpinner.setEnabled(false);
        }
        
        // configure the script type checkboxes
        kanjiCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_kanji);
        kanjiCheckBox.setOnCheckedChangeListener(new TestStartKanjiListener(this));
        
        kanaCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_kana);
        kanaCheckBox.setOnCheckedChangeListener(new TestStartKanaListener(this));
        
        romajiCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_romaji);
        romajiCheckBox.setOnCheckedChangeListener(new TestStartRomajiListener(this));
        
        // configure the jlpt level checkboxes
        jlptAllCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlptAll);
        jlpt1CheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlpt1);
        jlpt2CheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlpt2);
        jlpt3CheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlpt3);
        jlpt4CheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlpt4);
        jlpt5CheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_jlpt5);
       
        // Levels are only switched on here; a false saved value leaves the checkbox as the layout
        // created it.
        if (jlptAllChecked)
        	jlptAllCheckBox.setChecked(true);
        if (jlpt1Checked)
        	jlpt1CheckBox.setChecked(true);
        if (jlpt2Checked)
        	jlpt2CheckBox.setChecked(true);
        if (jlpt3Checked)
        	jlpt3CheckBox.setChecked(true);
        if (jlpt4Checked)
        	jlpt4CheckBox.setChecked(true);
        if (jlpt5Checked)
        	jlpt5CheckBox.setChecked(true);
        

        // These are click listeners rather than checked-change listeners, so the setChecked calls
        // above and inside the listeners don't re-trigger syncing.
        jlptAllCheckBox.setOnClickListener(jlptAllListener);
        jlpt1CheckBox.setOnClickListener(jlptLevelListener);
        jlpt2CheckBox.setOnClickListener(jlptLevelListener);
        jlpt3CheckBox.setOnClickListener(jlptLevelListener);
        jlpt4CheckBox.setOnClickListener(jlptLevelListener);
        jlpt5CheckBox.setOnClickListener(jlptLevelListener);
        
        // the edit box for number of questions
        numberOfQuestionsEditText = (EditText)findViewById(R.id.testStart_editText_numberOfQuestions);
        
        // set the number of questions to last input/default value
        numberOfQuestionsEditText.setText(Integer.toString(numberOfQuestions));
        
        // the checkboxes for use of default learning progress, and use of 5 star 
        useLearningProgressCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_useLearningProgress);
        dontUse5StarCheckBox = (CheckBox) findViewById(R.id.testStart_checkBox_dontSelect5Star);
        // Unlike the JLPT boxes, these are set to the saved value either way.
        useLearningProgressCheckBox.setChecked(useLearningProgress);
        dontUse5StarCheckBox.setChecked(dontUse5Star);
                        
        // favourites only checkbox
        favouritesOnlyCheckBox = (CheckBox) findViewById(R.id.test_start_favouritesOnly);
        // A plain checkbox with no listener; its state is read when the start control is clicked.
        favouritesOnlyCheckBox.setChecked(favouritesOnly);
        
        // the 'Start' button
        startTestView = (TextView)findViewById(R.id.testStart_textView_startTest);
        // StartTestClickListener validates the form and launches the test from here.
        startTestView.setOnClickListener(startTestListener);
    }
    
    @Override
    public void onResume() 
    {
    	super.onResume();
    	
		// restore the script type checkboxes on each resume; romaji is only shown when enabled
        kanjiCheckBox.setChecked(kanjiChecked);
        kanaCheckBox.setChecked(kanaChecked);
        
        // Re-checked each time the activity returns to the foreground, so a changed
        // UiUtils.showRomaji result takes effect.
        if (UiUtils.showRomaji(this)) // if romaji
        {
        	romajiCheckBox.setChecked(romajiChecked);
        	romajiCheckBox.setVisibility(View.VISIBLE);
        }
        else
        {
        	romajiChecked = false; // hidden romaji is never selected
        	// The field is cleared too, so a later resume with romaji shown again starts
        	// unchecked.
        	romajiCheckBox.setChecked(false);
        	romajiCheckBox.setVisibility(View.GONE);
        }
    }
    
    /**
     * Field initializers run at construction, before onCreate, so these listeners exist when
     * onCreate registers them. Each keeps a reference to this activity.
     */
    View.OnClickListener jlptAllListener = new JlptAllClickListener(this);
    
    View.OnClickListener jlptLevelListener = new JlptLevelClickListener(this);
    
    /**
     * Note the pairing: the entry-type spinner gets ScriptTypeSelectedListener and the language
     * spinner gets EntryTypeSelectedListener.
     */
    AdapterView.OnItemSelectedListener entryTypeListener = new ScriptTypeSelectedListener(this);
    
    AdapterView.OnItemSelectedListener languageTypeListener = new EntryTypeSelectedListener(this);
    
    View.OnClickListener startTestListener = new StartTestClickListener(this);
    
    @Override
	protected void onStart() 
	{
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() 
	{
		// Reported before super.onStop, mirroring onStart, which reports after super.onStart.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	    super.onStop();
	}
	
    // the change log screen of this app
    @Override
    protected Class getChangeLogActivityClass()
    {
    	return ChangeLog.class;
    }
    
    // the help screen of this app
    @Override
    protected Class getHelpActivityClass()
    {
    	return Help.class;
    }
}
