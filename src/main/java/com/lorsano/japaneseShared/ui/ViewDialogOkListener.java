package com.lorsano.japaneseShared.ui;

import android.content.DialogInterface;

// Cierra el diálogo al pulsar el botón.
class ViewDialogOkListener implements DialogInterface.OnClickListener {
    /**
     * Cancelling, unlike dismissing, also fires any cancel listener attached to the dialog.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
