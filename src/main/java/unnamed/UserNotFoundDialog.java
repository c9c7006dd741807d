/*
 * Builds and shows a one-button "user not found" alert on the held activity each time run is
 * called. The button's CloseButtonListener handles the press. The activity must still be able to
 * show a window at that moment.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.CloseButtonListener;

public final class UserNotFoundDialog implements Runnable {
    final Activity activity;

    public UserNotFoundDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_user_not_found_title).setMessage(R.string.alert_user_not_found_content).setPositiveButton(R.string.alert_user_not_found_button, new CloseButtonListener()).create().show();
    }
}
