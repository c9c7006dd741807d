package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$1;

/**
 * The button of the dialog that AlertDialogs$1 shows: it closes the dialog.
 */
public final class DialogManager$1$1 implements DialogInterface.OnClickListener {
    public DialogManager$1$1(AlertDialogs$1 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
