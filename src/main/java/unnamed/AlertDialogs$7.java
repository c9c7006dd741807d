package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$7$1;

public final class AlertDialogs$7 implements Runnable {
    final Activity activity;

    AlertDialogs$7(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_no_available_offers_title).setMessage(R.string.alert_no_available_offers_content).setPositiveButton(R.string.alert_no_available_offers_button, new DialogManager$7$1(this)).create().show();
    }
}
