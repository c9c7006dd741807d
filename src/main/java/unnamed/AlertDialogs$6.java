package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lin.burul.R;
import com.lin.burul.managers.DialogManager$6$1;

public final class AlertDialogs$6 implements Runnable {
    final Activity activity;

    public AlertDialogs$6(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setTitle(R.string.alert_no_available_video_title).setMessage(R.string.alert_no_available_video_content).setPositiveButton(R.string.alert_no_available_video_button, new DialogManager$6$1(this)).create().show();
    }
}
