/*
 * A Runnable that, when run, shows an alert telling the user the username is empty, with one
 * button handled by CloseButtonListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.CloseButtonListener;

public final class EmptyUsernameDialog implements Runnable {
    final Activity activity;

    public EmptyUsernameDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds and shows a dialog, so it has to run on the activity's UI thread.
     */
    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_empty_username_title).setMessage(R.string.alert_empty_username_content).setPositiveButton(R.string.alert_empty_username_button, new CloseButtonListener()).create().show();
    }
}
