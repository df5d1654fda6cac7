/*
 * Preference screen, loaded from an XML resource, that keeps the summary of the font_size entry
 * showing the current font size. The change listener is registered in onResume and removed in
 * onPause, so summaries update only while the screen is visible. onResume also refreshes the
 * summary once to pick up changes made while paused. SharedActivity selects this class on SDK
 * versions below Honeycomb.
 */
package com.lorsano.japaneseShared.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;

import com.lorsano.japaneseShared.ArrayRes;
import com.lorsano.japaneseShared.XmlResources;

public class PreferencesBefore11 extends android.preference.PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	private ListPreference fontSizePreference; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    addPreferencesFromResource(XmlResources.preferences);
	    // Looked up by key, so the XML must define a ListPreference named font_size or
	    // updateFontSizeSummary will fail.
	    fontSizePreference = (ListPreference)getPreferenceScreen().findPreference("font_size");
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    updateFontSizeSummary();
	    getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	    // Only the font_size key triggers a refresh; changes to any other preference are ignored.
	    if(key.equals("font_size"))
	    {
	    	updateFontSizeSummary();
	    }
	}
	
	/**
	 * Maps Small, Medium and Large to indexes 0, 1 and 2 of the fontSizes array, so that array
	 * must list its labels in that order. Any other value leaves the summary as it was.
	 */
	private void updateFontSizeSummary()
	{
		String[] values = getResources().getStringArray(ArrayRes.fontSizes);
		switch(UiUtils.getFontSize(this))
		{
		case Small:
			fontSizePreference.setSummary(values[0]);
			break;
		case Medium:
			fontSizePreference.setSummary(values[1]);
			break;
		case Large:
			fontSizePreference.setSummary(values[2]);
			break;
		}
	}

}
