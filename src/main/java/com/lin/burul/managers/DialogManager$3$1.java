package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$3;

/**
 * The button of the dialog that AlertDialogs$3 shows: it closes the dialog.
 */
public final class DialogManager$3$1 implements DialogInterface.OnClickListener {
    public DialogManager$3$1(AlertDialogs$3 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
