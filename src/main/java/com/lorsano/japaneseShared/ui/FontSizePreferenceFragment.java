/*
 * Preference screen that loads the app preferences and keeps the font_size list's summary showing
 * the name of the current size. The summary is set once in onCreate and again whenever the
 * font_size key changes. That update comes through a shared-preference listener registered only
 * between onResume and onPause.
 */
package com.lorsano.japaneseShared.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.lorsano.japaneseShared.R;

public class FontSizePreferenceFragment extends PreferenceFragment implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		
		Preference fontSizePrefs = findPreference("font_size");
		// The instanceof test also rules out null; the summary is set only if the key exists and
		// is a list preference.
		if (fontSizePrefs != null && fontSizePrefs instanceof ListPreference) {
			((ListPreference) fontSizePrefs).setSummary(getFontSizeSummary());
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here pairs with the registration in onResume, so the fragment gets no
		// change callbacks while paused.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
				this);
	}
	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("font_size")) {
			Preference fontSizePrefs = findPreference(key);
			if (fontSizePrefs instanceof ListPreference) {
				((ListPreference) fontSizePrefs).setSummary(getFontSizeSummary());
			}
		}
	}
	
	private String getFontSizeSummary() {
		// The fontSizes array is read by position: entries 0, 1 and 2 must name Small, Medium and
		// Large in that order.
		final String[] fontSizes = getResources().getStringArray(R.array.fontSizes);
		String fontSizeSummary = "";
		switch (UiUtils.getFontSize(getActivity())) {
			case Small:
				fontSizeSummary = fontSizes[0];
			break;
			case Medium:
				fontSizeSummary = fontSizes[1];
			break;
			case Large:
				fontSizeSummary = fontSizes[2];
			break;
			// Any other size leaves the summary as an empty string.
			default:
			break;
		}
		return fontSizeSummary;
	}
}
