/*
 * Copies the state of a check box into the kanaChecked field of the TestStart instance passed to
 * the constructor, on every change.
 */
package com.lorsano.jlptVocabulary;

import android.widget.CompoundButton;

class TestStartKanaListener implements CompoundButton.OnCheckedChangeListener {
    final TestStart testStart;

    TestStartKanaListener(TestStart testStart) {
        this.testStart = testStart;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.testStart.kanaChecked = isChecked;
    }
}
