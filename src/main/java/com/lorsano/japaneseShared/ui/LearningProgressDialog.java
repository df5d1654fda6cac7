/*
 * Builds the learning progress dialog from a layout holding a rating bar, an all box and five
 * level boxes, with the boxes linked through UiUtils.setupCheckBoxes. The OK button hands the five
 * level boxes and the rating bar to LearningProgressSaveListener, which reads clearMode from this
 * fragment when pressed. Cancel goes through LearningProgressCancelListener.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.lorsano.japaneseShared.IdRes;
import com.lorsano.japaneseShared.LayoutRes;
import com.lorsano.japaneseShared.StringResources;

/**
 * Diálogo para fijar o borrar el progreso de aprendizaje de los niveles JLPT elegidos.
 */

public class LearningProgressDialog extends DialogFragment {
    /**
     * Set this before the dialog is shown. It hides the rating bar and makes OK clear progress
     * instead of setting it. It is kept in the saved state, so a turned screen keeps the mode.
     */
    public boolean clearMode;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("clearMode", clearMode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null bundle means a new dialog, so the field keeps whatever the caller set; only a
        // recreated dialog takes the saved value.
        if (savedInstanceState != null) {
            clearMode = savedInstanceState.getBoolean("clearMode");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, since the AlertDialog supplies the frame once the view is
        // passed to the builder below.
        View dialogView = inflater.inflate(LayoutRes.dialog_jlpt_learning_progress, null);

        final RatingBar learningProgressBar = (RatingBar) dialogView.findViewById(IdRes.setLearningProgress_ratingBar_learningProgress);
        // GONE rather than INVISIBLE, so the hidden bar also takes no room in the layout.
        learningProgressBar.setVisibility(clearMode ? View.GONE : View.VISIBLE);

        CheckBox allCheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlptAll);
        CheckBox jlpt1CheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlpt1);
        CheckBox jlpt2CheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlpt2);
        CheckBox jlpt3CheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlpt3);
        CheckBox jlpt4CheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlpt4);
        CheckBox jlpt5CheckBox = (CheckBox) dialogView.findViewById(IdRes.jlptFilter_checkBox_jlpt5);
        // The box lookups need the inflated view, so this must follow the inflate call.
        UiUtils.setupCheckBoxes(allCheckBox, jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox);

        builder.setView(dialogView)
                .setTitle(clearMode ? StringResources.statistics_textView_clearLearningProgress : StringResources.statistics_textView_setLearningProgress)
                .setPositiveButton(android.R.string.ok, new LearningProgressSaveListener(this, jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox, learningProgressBar))
                .setNegativeButton(android.R.string.cancel, new LearningProgressCancelListener(this));

        return builder.create();
    }


}
