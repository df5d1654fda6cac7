/*
 * Sets up the help screen: its layout, ad container and background, a version line, and a click
 * listener on the thanks link, plus analytics start and stop reports.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorsano.japaneseShared.ui.SharedActivity;
import com.lorsano.japaneseShared.ui.UiUtils;

public class Help extends SharedActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        // make sure the analytics tracker is created
        ( (JlptVocabularyApplication) getApplication() ).getTracker();
        // The inherited adContainer field is filled only after setContentView, since findViewById
        // returns null before a layout is set.
        adContainer = ( LinearLayout ) findViewById(R.id.help_adView);
        setupBackground(7);

        TextView versionTextView = ( TextView ) findViewById(R.id.help_textView_version);
        // The text is the help_version string, a space, the version name and a trailing space; a
        // build that UiUtils.isRelease rejects then gets " (debug)" appended, leaving two spaces
        // before the parenthesis.
        String versionString = getString(R.string.help_version) + " " + UiUtils.getVersionName(this) + " ";
        if (!UiUtils.isRelease(this)) {
            versionString += " (debug)";
        }
        versionTextView.setText(versionString);
        ( ( TextView ) findViewById(R.id.help_textView_thanksUrl1) ).setOnClickListener(new ThanksLinkClickListener(this) );
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected Class getChangeLogActivityClass() {
        // Points the shared base class at this package's ChangeLog subclass, which carries the
        // analytics hooks and the resource-based entries.
        return ChangeLog.class;
    }
}
