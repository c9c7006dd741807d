package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$6;

/**
 * The button of the dialog that AlertDialogs$6 shows: it closes the dialog.
 */
public final class DialogManager$6$1 implements DialogInterface.OnClickListener {
    public DialogManager$6$1(AlertDialogs$6 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
