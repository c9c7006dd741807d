package com.lin.burul.managers;

import android.content.DialogInterface;

/**
 * The button of each alert dialog in unnamed (NoInternetDialog and the others): it closes the
 * dialog.
 */
public final class CloseButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
