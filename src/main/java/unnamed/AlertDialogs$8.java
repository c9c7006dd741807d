package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$9$1;

public final class AlertDialogs$8 implements Runnable {
    final Activity activity;

    public AlertDialogs$8(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_private_acc_title).setMessage(R.string.alert_private_acc_content).setPositiveButton(R.string.alert_private_acc_positive_button, new DialogManager$9$1(this)).create().show();
    }
}
