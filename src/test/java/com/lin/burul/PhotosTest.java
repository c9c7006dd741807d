/*
 * Tests the photo screens with real bitmap graphics. The photo chooser reads the account's page
 * off the UI thread and lists each photo once. The likes screen charges per tier and, while open,
 * takes rewards through the reward sink. The add-followers screen charges its tiers. showsPhoto
 * checks a loaded bitmap against the stub server's colour for the file.
 */
package com.lin.burul;

import static com.lin.burul.AccountScreensTest.keep;
import static com.lin.burul.AccountScreensTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lin.burul.ui.AddFollowerActivity;
import com.lin.burul.ui.ChoosePhotoActivity;
import com.lin.burul.ui.FreeCoinsActivity;
import com.lin.burul.ui.GetLikesPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.ImageLoaderHolder;
import unnamed.OfferwallManager;
import unnamed.StepStore;

/**
 * Native graphics give bitmaps real pixels, which showsPhoto needs in order to compare colours and
 * corner transparency.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest extends AppTest {
    @Test
    public void choosePhotoListsEachPhotoOnceAndOpensIt() throws InterruptedException {
        keep("sunny.days");
        StepStore.setSteps(RuntimeEnvironment.getApplication(), 5);
        List<Runnable> pageReads = new ArrayList<>();
        // The page read's AsyncTask is captured instead of run, so the test decides when it
        // happens. The normal executor is restored straight after the screen is built.
        ShadowPausedAsyncTask.overrideExecutor(pageReads::add);
        ChoosePhotoActivity choose = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        assertEquals("5", text(choose, R.id.coins));
        GridView grid = choose.findViewById(R.id.photo_grid);
        // The page is read off the UI thread; the photos join the grid's list on the UI thread.
        Thread read = new Thread(pageReads.get(0));
        read.start();
        read.join();
        assertTrue(ChoosePhotoActivity.getPhotos().isEmpty());
        // The stub page holds three photos. The item at position 2 is expected to show 301 likes
        // and the dog picture.
        await(() -> grid.getAdapter().getCount() == 3);
        View item = grid.getAdapter().getView(2, null, grid);
        assertEquals("301", ((TextView) item.findViewById(R.id.likes_count)).getText().toString());
        await(() -> showsPhoto(item.findViewById(R.id.photo), "dog.jpg"));

        // A second chooser shows a loading dialog. Once that dialog closes, the shared list still
        // has three entries, so a second read does not add duplicates.
        Robolectric.buildActivity(ChoosePhotoActivity.class).setup();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals(3, ChoosePhotoActivity.getPhotos().size());

        // Clicking position 1 opens the likes screen with that index and that photo's like count,
        // 87.
        grid.performItemClick(item, 1, 1);
        Intent open = shadowOf(choose).getNextStartedActivity();
        assertEquals(GetLikesPhotoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("photo", -1));
        assertEquals(87, open.getIntExtra("likes", -1));
        click(choose, R.id.back);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void getLikesChargesEachTierAndTakesRewards() {
        keep("sunny.days");
        // The image loader is created before the screen so it can fetch the photo from the stub
        // server.
        ImageLoaderHolder.getInstance(RuntimeEnvironment.getApplication());
        // Index 0 in the shared list is the photo the intent below points at, with its 120 likes.
        ChoosePhotoActivity.getPhotos().add(new unnamed.NamedCount(server.url() + "photos/beach.jpg", 120));
        StepStore.setSteps(RuntimeEnvironment.getApplication(), 150);
        ActivityController<GetLikesPhotoActivity> screen = Robolectric.buildActivity(GetLikesPhotoActivity.class,
                new Intent().putExtra("photo", 0).putExtra("likes", 120)).setup();
        GetLikesPhotoActivity likes = screen.get();
        assertEquals("sunny.days", text(likes, R.id.account_name));
        assertEquals("150", text(likes, R.id.coins));
        assertEquals("120", text(likes, R.id.likes_count));
        assertEquals("120", text(likes, R.id.likes_count_shadow));
        await(() -> showsPhoto(likes.findViewById(R.id.photo), "beach.jpg"));

        // The second tier costs 139, taking the coins from 150 to 11.
        click(likes, R.id.second_buy);
        assertEquals("Redeemed", dialogTitle());
        assertEquals("11", text(likes, R.id.coins));
        // The third tier costs more than the 11 coins left, so it is refused and the count stays
        // the same.
        click(likes, R.id.third_buy);
        assertEquals("Not enough coins", dialogTitle());
        assertEquals("11", text(likes, R.id.coins));
        // A view whose id is back is passed to addFollowers, and it must charge nothing.
        View other = new View(likes);
        other.setId(R.id.back);
        likes.addFollowers(other);
        assertEquals("11", text(likes, R.id.coins));

        // With the likes screen open, a completed Vungle view pays its 3 through the screen's
        // reward sink, so after idling the label goes from 11 to 14.
        OfferwallManager.initialize(likes);
        com.vungle.publisher.VunglePub.getInstance().eventListeners[0].onVideoView(true, 30000, 30000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("14", text(likes, R.id.coins));

        click(likes, R.id.get_free_coins_layout);
        assertEquals(FreeCoinsActivity.class.getName(), nextStarted(likes));
        click(likes, R.id.back);
        assertTrue(likes.isFinishing());
        // Destroying the screen must clear OfferwallManager.rewardSink, so later rewards fall back
        // to the stored steps.
        screen.pause().stop().destroy();
        assertNull(OfferwallManager.rewardSink);
    }

    /**
     * Whether the view shows the server's picture of the file, its corners rounded.
     */
    private boolean showsPhoto(ImageView view, String file) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel must equal the server's colour for the file, and the top-left pixel
        // must be fully transparent, because the corners are rounded off.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == server.photoColour(file)
                && Color.alpha(bitmap.getPixel(0, 0)) == 0;
    }

    @Test
    public void addFollowersShowsTheAccountAndCharges() {
        keep("city.walker");
        StepStore.setSteps(RuntimeEnvironment.getApplication(), 100);
        AddFollowerActivity followers = Robolectric.buildActivity(AddFollowerActivity.class).setup().get();
        assertEquals("city.walker", text(followers, R.id.account_name));
        assertEquals("100", text(followers, R.id.coins));
        // The first tier costs 99, taking the coins from 100 to 1.
        click(followers, R.id.first_buy);
        assertEquals("1", text(followers, R.id.coins));
        // The fifth tier costs more than the single coin left, so it shows the not-enough-coins
        // dialog.
        click(followers, R.id.fifth_buy);
        assertEquals("Not enough coins", dialogTitle());
        click(followers, R.id.get_free_coins_layout);
        assertEquals(FreeCoinsActivity.class.getName(), nextStarted(followers));
        click(followers, R.id.back);
        assertTrue(followers.isFinishing());
    }
}
