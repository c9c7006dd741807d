/*
 * A Runnable that, when run, shows an alert saying there is no internet connection, with one
 * button handled by CloseButtonListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.CloseButtonListener;

public final class NoInternetDialog implements Runnable {
    final Activity activity;

    NoInternetDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog, so it needs to run on the activity's UI thread.
     */
    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_no_internet_connection_title).setMessage(R.string.alert_no_internet_connection_content).setPositiveButton(R.string.alert_no_internet_connection_button, new CloseButtonListener()).create().show();
    }
}
