package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$5;

/**
 * The button of the dialog that AlertDialogs$5 shows: it closes the dialog.
 */
public final class DialogManager$5$1 implements DialogInterface.OnClickListener {
    public DialogManager$5$1(AlertDialogs$5 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
