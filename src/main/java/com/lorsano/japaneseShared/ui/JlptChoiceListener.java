/*
 * Handles clicks in a JLPT multi-choice dialog where item 0 is "All" and items 1 to 5 are levels.
 * It keeps the All row and the level rows consistent, both in the list and in the shared checked
 * array, which needs at least six entries.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class JlptChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final Search search;

    private final boolean checked[];

    JlptChoiceListener(Search search, boolean checked[]) {
        this.search = search;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        ListView listView = ((AlertDialog) dialog).getListView();

        if (which == 0) {
            // Select all
            for (int i = 1; i <= 5; i++) {
                checked[i] = isChecked;
                listView.setItemChecked(i, isChecked);
            }
        } else {
            // "All" is checked only when every other item is checked
            boolean all = true;
            // For example, unchecking level 3 leaves one level unchecked, so All is cleared too.
            for (int i = 1; i <= 5; i++) {
                if (!listView.isItemChecked(i)) {
                    all = false;
                    break;
                }
            }
            checked[0] = all;
            listView.setItemChecked(0, all);
        }
    }
}
