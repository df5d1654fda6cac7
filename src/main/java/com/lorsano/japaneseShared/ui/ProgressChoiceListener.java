/*
 * Same All-row logic as the JLPT choice listener, but for six progress items. Row 0 toggles rows 1
 * to 6, and the checked array needs at least seven entries.
 */
package com.lorsano.japaneseShared.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

class ProgressChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final Search search;

    private final boolean checked[];

    ProgressChoiceListener(Search search, boolean checked[]) {
        this.search = search;
        this.checked = checked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        ListView listView = ((AlertDialog) dialog).getListView();

        if (which == 0) {
            // Select all
            for (int i = 1; i <= 6; i++) {
                checked[i] = isChecked;
                listView.setItemChecked(i, isChecked);
            }
        } else {
            // "All" is checked only when every other item is checked
            boolean all = true;
            // For example, leaving any one of the six rows unchecked clears All.
            for (int i = 1; i <= 6; i++) {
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
