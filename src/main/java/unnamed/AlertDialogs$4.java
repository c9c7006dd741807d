package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$4$1;

public final class AlertDialogs$4 implements Runnable {
    final Activity activity;

    AlertDialogs$4(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_redeem_title).setMessage(R.string.alert_redeem_content).setPositiveButton(R.string.alert_redeem_button, new DialogManager$4$1(this)).create().show();
    }
}
