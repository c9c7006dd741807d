package com.lin.burul.managers;

import android.content.DialogInterface;

import unnamed.AlertDialogs$8;

/**
 * The button of the dialog that AlertDialogs$8 shows: it closes the dialog.
 */
public final class DialogManager$9$1 implements DialogInterface.OnClickListener {
    public DialogManager$9$1(AlertDialogs$8 dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
