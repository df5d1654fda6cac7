/*
 * Backs the shared statistics screen with the application's dictionary, updates the statistics
 * view once the activity is created, and reports activity start and stop to analytics.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.IOException;
import java.util.ArrayList;

public class Statistics extends com.lorsano.japaneseShared.ui.Statistics {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make sure the analytics tracker is created
        ((JlptVocabularyApplication) getApplication()).getTracker();
        // Runs after super.onCreate and after the tracker call, so the base class has done its
        // setup before the view is updated.
        updateStatisticsView();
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
        return ChangeLog.class;
    }

    @Override
    protected ArrayList getItems() {
        try {
            // Returns the same list object TestChoice gets, not a copy; the first call reads all
            // five asset files.
            return JlptVocabularyApplication.getDictionary();
        } catch (IOException e) {
            // getItems declares no checked exceptions here, so a failed dictionary read becomes a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Class getHelpActivityClass() {
        return Help.class;
    }
}
