package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$2;

/**
 * The button of the dialog that AlertDialogs$2 shows: it closes the dialog.
 */
public final class DialogManager$2$1 implements DialogInterface.OnClickListener {
    public DialogManager$2$1(AlertDialogs$2 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
