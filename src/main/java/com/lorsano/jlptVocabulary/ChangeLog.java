/*
 * Supplies the shared change log screen with entries built from two string array resources and
 * reports activity start and stop to analytics.
 */
package com.lorsano.jlptVocabulary;

import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorsano.japaneseShared.ui.ChangeLogEntry;

import java.util.ArrayList;

public class ChangeLog extends com.lorsano.japaneseShared.ui.ChangeLog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make sure the analytics tracker is created
        ( ( JlptVocabularyApplication ) getApplication() ).getTracker();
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
    protected ArrayList getChangeLogItems() {
        // Both arrays come from resources and are paired by index below.
        String[] versionNumbers = getResources().getStringArray(R.array.versionNumbers);
        String[] versionChanges = getResources().getStringArray(R.array.versionChanges);

        ArrayList logItems = new ArrayList();
        // The loop runs over versionNumbers, so versionChanges needs at least as many items; a
        // shorter array throws ArrayIndexOutOfBoundsException and extra changes are dropped.
        // Example: three numbers and three changes give three entries in resource order.
        for (var i = 0; i < versionNumbers.length; i++) {
            logItems.add(new ChangeLogEntry(versionNumbers[i], versionChanges[i]));
        }
        return logItems;
    }
}
