/*
 * Keeps the level-5 box in step with the other boxes each time this listener fires; which view was
 * clicked makes no difference to the result.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;
import android.widget.CheckBox;

// Marca la sexta casilla sólo si las otras cinco están marcadas; si no, la desmarca.
class JlptAllCheckListener implements View.OnClickListener {
    private final CheckBox allCheckBox, jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox;

    JlptAllCheckListener(CheckBox allCheckBox, CheckBox jlpt1CheckBox, CheckBox jlpt2CheckBox, CheckBox jlpt3CheckBox, CheckBox jlpt4CheckBox, CheckBox jlpt5CheckBox) {
        this.allCheckBox = allCheckBox;
        this.jlpt1CheckBox = jlpt1CheckBox;
        this.jlpt2CheckBox = jlpt2CheckBox;
        this.jlpt3CheckBox = jlpt3CheckBox;
        this.jlpt4CheckBox = jlpt4CheckBox;
        this.jlpt5CheckBox = jlpt5CheckBox;
    }

    @Override
    public void onClick(View currentView) {
        // Example: with the all box and levels 1 to 3 checked but level 4 unchecked, the test
        // fails and level 5 is unchecked, even if it was checked before.
        if (allCheckBox.isChecked() && jlpt1CheckBox.isChecked() && jlpt2CheckBox.isChecked() && jlpt3CheckBox.isChecked() && jlpt4CheckBox.isChecked()) {
            jlpt5CheckBox.setChecked(true);
        } else {
            jlpt5CheckBox.setChecked(false);
        }
    }
}
