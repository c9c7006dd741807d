package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$5$1;

public final class AlertDialogs$5 implements Runnable {
    final Activity activity;

    public AlertDialogs$5(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_user_not_found_title).setMessage(R.string.alert_user_not_found_content).setPositiveButton(R.string.alert_user_not_found_button, new DialogManager$5$1(this)).create().show();
    }
}
