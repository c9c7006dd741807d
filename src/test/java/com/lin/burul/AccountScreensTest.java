/*
 * Robolectric tests of the account screens against the stub server. They check that finding an
 * account stores its name and opens confirmation, that error cases show their dialogs, that
 * confirmation shows the stored profile and answers yes or no, and that the promote screen opens
 * each feature. The static helpers find, keep and nextStarted are also used by PhotosTest to put a
 * kept account in place before building its own screens.
 */
package com.lin.burul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.lin.burul.ui.AddFollowerActivity;
import com.lin.burul.ui.ChoosePhotoActivity;
import com.lin.burul.ui.ConfirmationActivity;
import com.lin.burul.ui.FindAccountActivity;
import com.lin.burul.ui.FreeCoinsActivity;
import com.lin.burul.ui.PromoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.Account;
import unnamed.AccountRepository;
import unnamed.NamedCount;
import unnamed.OfferwallManager;
import unnamed.StepStore;

public class AccountScreensTest extends AppTest {
    /**
     * Builds a fresh find screen, types the name and taps get started; click runs the main looper
     * once, so results that arrive after the server answers still need await.
     */
    static FindAccountActivity find(String userName) {
        FindAccountActivity activity = Robolectric.buildActivity(FindAccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.find_account_user_name_edit_text)).setText(userName);
        click(activity, R.id.find_account_get_started_image_view);
        return activity;
    }

    /**
     * Finds and keeps the account, as a user who confirms it would.
     */
    static void keep(String userName) {
        FindAccountActivity activity = find(userName);
        // The find screen finishes once the account is kept, so waiting for that means the name is
        // stored.
        await(activity::isFinishing);
        // Clears the confirmation start that find queues, so that it does not appear as the next
        // started activity in the caller's own checks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so asserting null means the screen stayed put.
        // getNextStartedActivity also consumes the intent, so each call sees the next start.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void findAccountStoresItAndOpensConfirmation() {
        // The name is padded with spaces to check that it is trimmed before it is stored and
        // looked up.
        FindAccountActivity activity = find(" sunny.days ");
        // The step count is checked at once, while the stored name is awaited because it may be
        // set only after the lookup completes.
        assertEquals(1, StepStore.getSteps(activity));
        await(() -> "sunny.days".equals(StepStore.getUsername(activity)));
        Account account = AccountRepository.getInstance(activity).getAccount("sunny.days");
        // These counts are the stub server's profile for sunny.days, read back through the
        // repository.
        assertEquals(3, account.posts);
        assertEquals(2048, account.followers);
        assertEquals(512, account.following);
        assertFalse(account.isPrivate);
        assertEquals(ConfirmationActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findAccountShowsItsErrorDialogs() {
        // A name of only spaces counts as empty and shows its dialog right away.
        find("   ");
        assertEquals("Empty user name", dialogTitle());
        // Pressing the positive button and idling the looper must close the dialog, so dialogTitle
        // returns null afterwards.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(dialogTitle());

        FindAccountActivity unknown = find("nobody.here");
        await(() -> dialogTitle().equals("User not found"));
        // A failed lookup leaves the stored name empty.
        assertEquals("", StepStore.getUsername(unknown));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen reports no connection instead of looking the name up.
        shadowOf(cm).setActiveNetworkInfo(null);
        find("sunny.days");
        assertEquals("No internet connection", dialogTitle());
    }

    @Test
    public void keptNameGoesStraightToConfirmationAndAddAccountOnlyStores() {
        // With ADD_ACCOUNT set, the screen only stores the name. It finishes without starting
        // another screen and leaves the steps at 0.
        FindAccountActivity adding = Robolectric.buildActivity(FindAccountActivity.class,
                new Intent().putExtra("ADD_ACCOUNT", true)).setup().get();
        ((EditText) adding.findViewById(R.id.find_account_user_name_edit_text)).setText("city.walker");
        click(adding, R.id.find_account_get_started_image_view);
        await(adding::isFinishing);
        assertNull(nextStarted(adding));
        assertEquals("city.walker", StepStore.getUsername(adding));
        assertEquals(0, StepStore.getSteps(adding));

        // Once a name is kept, opening the find screen without the extra goes straight to
        // confirmation, with no input.
        FindAccountActivity launcher = Robolectric.buildActivity(FindAccountActivity.class).setup().get();
        assertEquals(ConfirmationActivity.class.getName(), nextStarted(launcher));
    }

    @Test
    public void confirmationShowsTheAccountAndAnswersYesOrNo() {
        keep("sunny.days");
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class).setup().get();
        assertEquals("sunny.days", text(confirmation, R.id.account_name));
        assertEquals("3", text(confirmation, R.id.post_count));
        assertEquals("2048", text(confirmation, R.id.followers_count));
        assertEquals("512", text(confirmation, R.id.following_count));
        // The account photo is expected to be the bundled avatar resource.
        assertEquals(R.mipmap.avatar, shadowOf(((android.widget.ImageView) confirmation.findViewById(R.id.account_photo))
                .getDrawable()).getCreatedFromResId());
        // AppTest resets OfferwallManager.instance to null before each test, so this waits until
        // one has been created before tapping yes.
        await(() -> OfferwallManager.instance != null);

        click(confirmation, R.id.confirmation_yes_image_view);
        assertEquals(PromoteActivity.class.getName(), nextStarted(confirmation));

        // A stale photo is added so the test can check that answering no clears the photo list
        // along with the stored name.
        ChoosePhotoActivity.getPhotos().add(new NamedCount("old.jpg", 1));
        click(confirmation, R.id.confirmation_no_image_view);
        assertEquals("", StepStore.getUsername(confirmation));
        assertTrue(ChoosePhotoActivity.getPhotos().isEmpty());
        assertEquals(FindAccountActivity.class.getName(), nextStarted(confirmation));
    }

    @Test
    public void promoteOpensEachScreen() {
        keep("sunny.days");
        // The coins label shows the stored steps, so 42 set here must appear as "42".
        StepStore.setSteps(RuntimeEnvironment.getApplication(), 42);
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        assertEquals("42", text(promote, R.id.coins));
        click(promote, R.id.get_likes);
        assertEquals(ChoosePhotoActivity.class.getName(), nextStarted(promote));
        click(promote, R.id.get_followers);
        assertEquals(AddFollowerActivity.class.getName(), nextStarted(promote));
        click(promote, R.id.free_coins);
        assertEquals(FreeCoinsActivity.class.getName(), nextStarted(promote));
        click(promote, R.id.add_account);
        // Adding an account opens the find screen with ADD_ACCOUNT true, which puts that screen
        // into its store-only mode.
        Intent add = shadowOf(promote).getNextStartedActivity();
        assertEquals(FindAccountActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("ADD_ACCOUNT", false));
        click(promote, R.id.back);
        assertTrue(promote.isFinishing());
    }

    @Test
    public void privateAccountGetsThePrivateDialogForLikes() {
        // On the stub server quiet.one is private, so asking for likes shows a dialog instead of
        // opening the photo chooser.
        keep("quiet.one");
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        click(promote, R.id.get_likes);
        assertNull(nextStarted(promote));
        assertEquals("Private account", dialogTitle());
    }
}
