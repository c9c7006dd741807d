/*
 * Gives each test its own stub server and a reset of the app's static state, so no test sees data
 * left by another. The profile property points at the new server. The AccountRepository singleton
 * is closed and cleared by reflection, and OfferwallManager's instance and reward sink and the
 * shared photo list are emptied. The helpers idle the main looper so that work posted by clicks
 * runs before assertions.
 */
package com.lin.burul;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.lin.burul.ui.ChoosePhotoActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.AccountRepository;
import unnamed.OfferwallManager;

/**
 * Base of the app's tests: the stub server runs, the profile address points at it, and the app's
 * process-wide state starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("burul.profile.url", server.url() + "profile/");
        // The singleton field is private, so it is reached by reflection. Its database helper is
        // closed before the reference is dropped, so no open helper is left over from an earlier
        // test.
        java.lang.reflect.Field repository = AccountRepository.class.getDeclaredField("instance");
        repository.setAccessible(true);
        if (repository.get(null) != null) {
            ((AccountRepository) repository.get(null)).dbHelper.close();
        }
        repository.set(null, null);
        OfferwallManager.instance = null;
        OfferwallManager.rewardSink = null;
        ChoosePhotoActivity.clearPhotos();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds.
     */
    protected static void await(BooleanSupplier condition) {
        // Sleeping 20 ms between idles lets background threads make progress. After ten seconds,
        // the final assert checks the condition one last time and fails with "condition not met".
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        assertTrue("condition not met", condition.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread, so assertions
        // see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The title of the dialog shown last, or null.
     */
    protected static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog can still be the latest one, so isShowing is checked to report null
        // once it has closed.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getTitle().toString();
    }
}
