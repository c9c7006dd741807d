/*
 * A Runnable that, when run, shows the redeem alert, with one button handled by
 * CloseButtonListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.CloseButtonListener;

public final class RedeemDialog implements Runnable {
    final Activity activity;

    RedeemDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog, so run it on the activity's UI thread.
     */
    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_redeem_title).setMessage(R.string.alert_redeem_content).setPositiveButton(R.string.alert_redeem_button, new CloseButtonListener()).create().show();
    }
}
