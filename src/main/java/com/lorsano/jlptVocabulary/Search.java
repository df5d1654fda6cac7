/*
 * Fits the shared search screen to this app by supplying a SearchFragment, the ChangeLog and Help
 * subclasses, and analytics start and stop reports.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorsano.japaneseShared.ui.SearchResultsFragment;

public class Search extends com.lorsano.japaneseShared.ui.Search {

    @Override
    protected SearchResultsFragment createSearchFragment() {
        // Goes through newSearchFragment, so a subclass that overrides that method changes the
        // fragment created here.
        return newSearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make sure the analytics tracker is created
        ( ( JlptVocabularyApplication ) getApplication() ).getTracker();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance( this ).reportActivityStart( this );
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance( this ).reportActivityStop( this );
        super.onStop();
    }

    @Override
    protected Class getChangeLogActivityClass() {
        return ChangeLog.class;
    }

    protected SearchFragment newSearchFragment() {
        // Each call returns a new fragment with no arguments bundle set.
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    protected Class getHelpActivityClass() {
        // Returns this package's Help, which carries the analytics hooks.
        return Help.class;
    }


}
