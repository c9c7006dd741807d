/*
 * A Runnable that, when run, shows an alert about a private account, with its positive button
 * handled by CloseButtonListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.CloseButtonListener;

public final class PrivateAccountDialog implements Runnable {
    final Activity activity;

    public PrivateAccountDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog, so it needs to run on the activity's UI thread.
     */
    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_private_acc_title).setMessage(R.string.alert_private_acc_content).setPositiveButton(R.string.alert_private_acc_positive_button, new CloseButtonListener()).create().show();
    }
}
