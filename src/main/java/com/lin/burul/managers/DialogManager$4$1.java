package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$4;

/**
 * The button of the dialog that AlertDialogs$4 shows: it closes the dialog.
 */
public final class DialogManager$4$1 implements DialogInterface.OnClickListener {
    public DialogManager$4$1(AlertDialogs$4 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
