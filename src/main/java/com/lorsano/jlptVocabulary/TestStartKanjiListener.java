/*
 * Copies the state of a check box into the kanjiChecked field of the TestStart instance given at
 * construction, each time it changes.
 */
package com.lorsano.jlptVocabulary;

import android.widget.CompoundButton;

class TestStartKanjiListener implements CompoundButton.OnCheckedChangeListener {
    final TestStart testStart;

    TestStartKanjiListener(TestStart testStart) {
        this.testStart = testStart;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.testStart.kanjiChecked = isChecked;
    }
}
