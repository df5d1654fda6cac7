/*
 * On OK, copies the five level boxes into a ProgressFlags object and asks the host activity either
 * to reset progress for those levels or to set it to the rating bar's value, depending on the
 * dialog's clearMode.
 */
package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.lorsano.japaneseShared.conjugation.ProgressFlags;

class LearningProgressSaveListener implements DialogInterface.OnClickListener {
    final LearningProgressDialog dialog;
    private final CheckBox jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox;
    private final RatingBar ratingBar;

    LearningProgressSaveListener(LearningProgressDialog learningProgressDialog, CheckBox jlpt1CheckBox, CheckBox jlpt2CheckBox, CheckBox jlpt3CheckBox, CheckBox jlpt4CheckBox, CheckBox jlpt5CheckBox, RatingBar ratingBar) {
        this.dialog = learningProgressDialog;
        this.jlpt1CheckBox = jlpt1CheckBox;
        this.jlpt2CheckBox = jlpt2CheckBox;
        this.jlpt3CheckBox = jlpt3CheckBox;
        this.jlpt4CheckBox = jlpt4CheckBox;
        this.jlpt5CheckBox = jlpt5CheckBox;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each flag takes its box's state at the moment OK is pressed, not when the dialog was
        // built.
        ProgressFlags selectedLevels = new ProgressFlags();
        selectedLevels.jlpt1 = jlpt1CheckBox.isChecked();
        selectedLevels.jlpt2 = jlpt2CheckBox.isChecked();
        selectedLevels.jlpt3 = jlpt3CheckBox.isChecked();
        selectedLevels.jlpt4 = jlpt4CheckBox.isChecked();
        selectedLevels.jlpt5 = jlpt5CheckBox.isChecked();

        // The cast requires the dialog to be shown by a Statistics activity; any other host throws
        // ClassCastException here.
        Statistics activity = (Statistics) this.dialog.getActivity();
        if (this.dialog.clearMode) {
            activity.resetProgress(selectedLevels);
        } else {
            // The rating is only read in this branch; in clear mode the bar is hidden and its
            // value ignored.
            activity.setProgress(selectedLevels, ratingBar.getRating());
        }
    }
}
