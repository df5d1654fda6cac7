/*
 * Cancels the hosting fragment's dialog when the negative button is pressed.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;

class LearningProgressCancelListener implements DialogInterface.OnClickListener {
    final LearningProgressDialog dialog;

    LearningProgressCancelListener(LearningProgressDialog learningProgressDialog) {
        this.dialog = learningProgressDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parameter named dialog hides the field, so this.dialog is needed to reach the
        // fragment rather than the DialogInterface passed in.
        this.dialog.getDialog().cancel();
    }
}
