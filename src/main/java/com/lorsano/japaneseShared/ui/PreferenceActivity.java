package com.lorsano.japaneseShared.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Preference screen for API 11 and up, picked by SharedActivity.getPreferencesActivityClass; it
 * shows FontSizePreferenceFragment.
 */
public class PreferenceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.replace(android.R.id.content, new FontSizePreferenceFragment()).commit();
		}
	}
}
