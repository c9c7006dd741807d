package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$7;

/**
 * The button of the dialog that AlertDialogs$7 shows: it closes the dialog.
 */
public final class DialogManager$7$1 implements DialogInterface.OnClickListener {
    public DialogManager$7$1(AlertDialogs$7 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
