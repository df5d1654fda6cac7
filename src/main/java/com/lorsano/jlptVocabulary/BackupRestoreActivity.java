/*
 * Adds analytics reporting to the shared backup and restore screen and, when that screen reports
 * completion, rebuilds the dictionary so the words take their values from the progress store
 * again.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.IOException;

public class BackupRestoreActivity extends com.lorsano.japaneseShared.ui.BackupRestoreActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make sure the analytics tracker is created
        ((JlptVocabularyApplication) getApplication()).getTracker();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // Stop is reported before super.onStop, mirroring start being reported after
        // super.onStart.
        super.onStop();
    }

    @Override
    public void onCompleted() {
        try {
            JlptVocabularyApplication.reloadDictionary();
        } catch (IOException e) {
            // onCompleted here declares no checked exceptions, so a failed read of the dictionary
            // assets is rethrown wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }


}
