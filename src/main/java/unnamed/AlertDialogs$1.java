package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$1$1;

public final class AlertDialogs$1 implements Runnable {
    final Activity activity;

    AlertDialogs$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_no_internet_connection_title).setMessage(R.string.alert_no_internet_connection_content).setPositiveButton(R.string.alert_no_internet_connection_button, new DialogManager$1$1(this)).create().show();
    }
}
