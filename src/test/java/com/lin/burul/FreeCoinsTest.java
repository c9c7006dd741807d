/*
 * Tests the free coins screen and OfferwallManager against the offer SDK singletons, whose
 * availability flags and captured listeners the tests set and read. Each offer button opens its
 * network only when that network has something to show, and Tapjoy and Fyber first need a
 * connection. Rate-us falls back to the web page when the store cannot open. Failed connects and
 * requests are retried after RETRY_DELAY_MILLIS, and with no reward sink set every network's
 * reward lands in the stored steps.
 */
package com.lin.burul;

import static com.lin.burul.AccountScreensTest.keep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.VirtualCurrencyRequester;
import com.lin.burul.ui.FreeCoinsActivity;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.OfferwallManager;
import unnamed.FyberCurrencyCallback;
import unnamed.StepStore;

public class FreeCoinsTest extends AppTest {
    /**
     * These SDK singletons persist across tests, so they are reset in noOffers before each test.
     */
    private final Supersonic supersonic = SupersonicFactory.getInstance();
    private final VunglePub vungle = VunglePub.getInstance();

    /**
     * Each test starts with no Supersonic offerwall, no playable Vungle ad and no captured Fyber
     * callback, so availability is switched on only where a test needs it.
     */
    @Before
    public void noOffers() {
        supersonic.offerwallAvailable = false;
        vungle.adPlayable = false;
        OfferWallRequester.lastCallback = null;
    }

    private FreeCoinsActivity freeCoins(int coins) {
        // Steps are stored before the screen is built, because the screen reads them into the
        // coins label at setup.
        StepStore.setSteps(RuntimeEnvironment.getApplication(), coins);
        return Robolectric.buildActivity(FreeCoinsActivity.class).setup().get();
    }

    @Test
    public void eachOfferShowsOnlyWhenItsNetworkHasOne() {
        FreeCoinsActivity activity = freeCoins(10);
        assertEquals("10", text(activity, R.id.coins));

        // With nothing available the button shows a dialog. After the flag flips, one more tap
        // shows the offerwall exactly once.
        click(activity, R.id.offer_supersonic);
        assertEquals("No offers", dialogTitle());
        supersonic.offerwallAvailable = true;
        click(activity, R.id.offer_supersonic);
        assertEquals(1, supersonic.offerwallsShown);

        click(activity, R.id.offer_vungle);
        assertEquals("No video", dialogTitle());
        vungle.adPlayable = true;
        click(activity, R.id.offer_vungle);
        assertEquals(1, vungle.adsPlayed);

        // Firing Tapjoy's connect success makes the manager request its offer placement. Tapping
        // shows that placement only once its content is marked available.
        Tapjoy.connectListener.onConnectSuccess();
        click(activity, R.id.offer_tapjoy);
        assertEquals(0, OfferwallManager.instance.offerPlacement.timesShown);
        OfferwallManager.instance.offerPlacement.contentAvailable = true;
        click(activity, R.id.offer_tapjoy);
        assertEquals(1, OfferwallManager.instance.offerPlacement.timesShown);

        click(activity, R.id.offer_fyber);
        assertEquals("No offers", dialogTitle());
        // The Fyber offer intent arrives through the captured request callback; only after that
        // does tapping start it for a result.
        OfferWallRequester.lastCallback.onAdAvailable(new Intent("offers"));
        click(activity, R.id.offer_fyber);
        assertEquals(21946, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // An OK result from the offer screen leads to a currency request. Answering that request
        // with 7 and idling raises the shown coins from 10 to 17.
        shadowOf(activity).receiveResult(new Intent("offers"), Activity.RESULT_OK, null);
        VirtualCurrencyRequester.lastCallback.onSuccess(new VirtualCurrencyResponse(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("17", text(activity, R.id.coins));

        // Leftover starts are cleared first, so the null check below shows that the trialpay
        // button itself starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(activity, R.id.offer_trialpay);
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapjoyAndFyberNeedANetwork() {
        FreeCoinsActivity activity = freeCoins(0);
        // Without an active network, both the Tapjoy and Fyber buttons must stop at the
        // no-connection dialog.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity, R.id.offer_tapjoy);
        assertEquals("No internet connection", dialogTitle());
        // The first dialog is dismissed so that the next title read comes from the Fyber tap, not
        // from the Tapjoy one.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(activity, R.id.offer_fyber);
        assertEquals("No internet connection", dialogTitle());
    }

    @Test
    public void rateUsOpensTheStoreOrElseTheWebPage() {
        FreeCoinsActivity activity = freeCoins(0);
        click(activity, R.id.rate_us);
        // The store intent is tried first, and the user gets a thank-you toast.
        assertEquals(Uri.parse("market://details?id=com.lin.burul"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast());

        // With activity checking on, starting an intent that nothing resolves fails. The store
        // intent therefore fails, and the screen falls back to the web address, for which a
        // browser is registered here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lin.burul"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(activity, R.id.rate_us);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void failedConnectsAndOfferRequestsAreRetriedAfterADelay() {
        // A bare activity is enough to host the manager, which connects Tapjoy and requests Fyber
        // offers.
        OfferwallManager.initialize(Robolectric.buildActivity(Activity.class).setup().get());
        TJConnectListener connect = Tapjoy.connectListener;
        connect.onConnectSuccess();
        TJPlacement placement = OfferwallManager.instance.offerPlacement;
        RequestCallback offers = OfferWallRequester.lastCallback;
        // Each failure schedules a retry instead of acting at once, so after a plain idle the
        // captured listener, placement and callback are still the same objects.
        connect.onConnectFailure();
        placement.listener.onRequestFailure(placement, null);
        offers.onRequestError(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(connect, Tapjoy.connectListener);
        assertSame(placement, OfferwallManager.instance.offerPlacement);
        assertSame(offers, OfferWallRequester.lastCallback);
        // Advancing the clock by exactly the retry delay runs the three retries, and each one
        // replaces its object with a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(OfferwallManager.RETRY_DELAY_MILLIS));
        assertNotSame(connect, Tapjoy.connectListener);
        assertNotSame(placement, OfferwallManager.instance.offerPlacement);
        assertNotSame(offers, OfferWallRequester.lastCallback);
    }

    @Test
    public void rewardsWithNoScreenStartedGoStraightToTheCoins() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OfferwallManager.initialize(host);
        // initialize is expected to store a non-empty device id under "temp" in the "preferences"
        // file and to pass it to Tapjoy as the user id.
        String deviceId = host.getSharedPreferences("preferences", 0).getString("temp", "");
        assertTrue(!deviceId.isEmpty());
        assertEquals(deviceId, Tapjoy.connectFlags.get("TJC_OPTION_USER_ID"));
        // The second initialize runs after instance is reset and must give Supersonic the same id
        // that is already stored.
        OfferwallManager.instance = null;
        OfferwallManager.initialize(host);
        assertEquals(deviceId, supersonic.userId);

        // The partial view pays nothing. With no reward sink set, the completed view's 3,
        // Supersonic's 5, Tapjoy's 4 and Fyber's 2 all go to the stored steps, for a total of 14.
        vungle.eventListeners[0].onVideoView(false, 1000, 30000);
        vungle.eventListeners[0].onVideoView(true, 30000, 30000);
        supersonic.offerwallListener.onOfferwallAdCredited(5, 5, true);
        Tapjoy.connectListener.onConnectSuccess();
        Tapjoy.earnedCurrencyListener.onEarnedCurrency("coins", 4);
        new FyberCurrencyCallback(OfferwallManager.instance).onSuccess(new VirtualCurrencyResponse(2));
        assertEquals(3 + 5 + 4 + 2, StepStore.getSteps(host));
    }
}
