/*
 * Copies the checked state of the "all" box onto the five JLPT level boxes each time the "all" box
 * is clicked. The copy only runs in that direction, so ticking or unticking a level box never
 * touches the "all" box here.
 */
package com.lorsano.japaneseShared.ui;

import android.view.View;
import android.widget.CheckBox;

// Pone las cinco casillas de nivel en el estado de la casilla "todos" al pulsarla.
class SelectAllCheckBoxListener implements View.OnClickListener {
    private final CheckBox allCheckBox, jlpt1CheckBox, jlpt2CheckBox, jlpt3CheckBox, jlpt4CheckBox, jlpt5CheckBox;

    SelectAllCheckBoxListener(CheckBox allCheckBox, CheckBox jlpt1CheckBox, CheckBox jlpt2CheckBox, CheckBox jlpt3CheckBox, CheckBox jlpt4CheckBox, CheckBox jlpt5CheckBox) {
        this.allCheckBox = allCheckBox;
        this.jlpt1CheckBox = jlpt1CheckBox;
        this.jlpt2CheckBox = jlpt2CheckBox;
        this.jlpt3CheckBox = jlpt3CheckBox;
        this.jlpt4CheckBox = jlpt4CheckBox;
        this.jlpt5CheckBox = jlpt5CheckBox;
    }

    @Override
    public void onClick(View currentView) {
        // A CheckBox toggles itself before its click listener runs, so this reads the state the
        // click just produced: unticking "all" clears every level.
        boolean checked = allCheckBox.isChecked();
        jlpt1CheckBox.setChecked(checked);
        jlpt2CheckBox.setChecked(checked);
        jlpt3CheckBox.setChecked(checked);
        jlpt4CheckBox.setChecked(checked);
        jlpt5CheckBox.setChecked(checked);
    }
}
