package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$2$1;

public final class AlertDialogs$2 implements Runnable {
    final Activity activity;

    public AlertDialogs$2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_empty_username_title).setMessage(R.string.alert_empty_username_content).setPositiveButton(R.string.alert_empty_username_button, new DialogManager$2$1(this)).create().show();
    }
}
