/*
 * Copies the state of a check box into the romajiChecked field of the TestStart instance given at
 * construction, each time it changes.
 */
package com.lorsano.jlptVocabulary;

import android.widget.CompoundButton;

class TestStartRomajiListener implements CompoundButton.OnCheckedChangeListener {
    final TestStart testStart;

    TestStartRomajiListener(TestStart testStart) {
        this.testStart = testStart;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.testStart.romajiChecked = isChecked;
    }
}
