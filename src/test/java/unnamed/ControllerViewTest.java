/*
 * Drives a ControllerView inside a Robolectric activity through the WebViewClient and
 * WebChromeClient it installs on itself. It then checks the URL screen and the orientation
 * listener of the controller activity. Which links leave the web view depends on
 * ExternalUrlManager's shared host list, which createView resets to the single entry
 * market.example. Timed behaviour is checked by moving the main looper's clock forward with idle
 * rather than waiting in real time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supersonicads.sdk.controller.ControllerActivity;
import com.supersonicads.sdk.controller.OpenUrlActivity;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerViewTest {
    private Activity host;
    private ControllerView view;

    /**
     * Also called inside the corner loop, so each corner starts with a new view, a host that isn't
     * finishing and no armed close timer.
     */
    @Before
    public void createView() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ControllerView(host);
        ExternalUrlManager.getInstance().getExternalUrls().clear();
        ExternalUrlManager.getInstance().getExternalUrls().add("market.example");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pagesEventsBrowserAndMraidGoThroughTheInstalledClient() throws Exception {
        // Only a finished page whose address has the adUnit path makes the view load a
        // pageFinished call; the other page loads nothing.
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageFinished(view, "http://ads.example/other.html");
        assertNull(shadowOf(view).getLastLoadedUrl());
        client.onPageFinished(view, "http://ads.example/adUnit/1");
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("pageFinished"));

        // A host outside the list stays in the web view. A listed host is handed to the browser as
        // an ACTION_VIEW intent with the same address, and the host activity finishes.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://ads.example/next"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://market.example/app"));
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://market.example/app", browser.getDataString());
        assertTrue(host.isFinishing());

        // mraid.js gets no response (null) until the file exists under mraidPath, after which its
        // contents are served. Another script in the same folder is not intercepted.
        assertNull(client.shouldInterceptRequest(view, "http://ads.example/js/mraid.js"));
        new File(view.mraidPath).mkdirs();
        try (FileWriter script = new FileWriter(new File(view.mraidPath, "mraid.js"))) {
            script.write("window.mraid = {};");
        }
        assertEquals("window.mraid = {};", CommonUtils.streamToString(
                client.shouldInterceptRequest(view, "http://ads.example/js/mraid.js").getData()));
        assertNull(client.shouldInterceptRequest(view, "http://ads.example/js/app.js"));
    }

    @Test
    public void popupsOpenTheUrlScreenAndCustomViewsShowOneAtATime() {
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        // onCreateWindow fills the transport with a new popup WebView. That popup's client takes
        // the link and opens OpenUrlActivity with the address under URL_KEY.
        message.obj = view.new WebViewTransport();
        assertTrue(chrome.onCreateWindow(view, false, true, message));
        WebView popup = ((WebView.WebViewTransport) message.obj).getWebView();
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "http://ads.example/offer"));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://ads.example/offer", open.getStringExtra(ControllerView.URL_KEY));

        // Each slot records whether the matching custom-view callback was told to hide.
        boolean[] hidden = new boolean[2];
        View first = new View(host);
        chrome.onShowCustomView(first, () -> hidden[0] = true);
        // A second custom view while one is shown is refused: its callback fires at once and the
        // first view stays alone in the container.
        chrome.onShowCustomView(new View(host), () -> hidden[1] = true);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(View.VISIBLE, view.customViewContainer.getVisibility());
        assertEquals(1, view.customViewContainer.getChildCount());
        assertTrue(hidden[1]);
        assertFalse(hidden[0]);
        chrome.onHideCustomView();
        // The second hide finds nothing shown and must keep the state the first hide set:
        // container empty and GONE, web view visible again.
        chrome.onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(0, view.customViewContainer.getChildCount());
        assertEquals(View.GONE, view.customViewContainer.getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /**
     * Sends one synthetic touch at screen coordinates, with down time and event time both set to
     * now.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aReleaseInTheCloseCornerForceClosesUnlessATouchFollows() {
        int width = DeviceUtils.getScreenWidth();
        int height = DeviceUtils.getScreenHeight();
        String[] corners = {"top-right", "top-left", "bottom-right", "bottom-left"};
        // Each hit lies 10 px inside its corner; for example, top-right is (width - 10, 10).
        float[][] hits = {{width - 10, 10}, {10, 10}, {width - 10, height - 10}, {10, height - 10}};
        for (int i = 0; i < corners.length; i++) {
            createView();
            view.closeButtonPosition = corners[i];
            // A release in the middle of the screen does not arm the close timer.
            touch(view, MotionEvent.ACTION_UP, width / 2f, height / 2f);
            assertNull(corners[i], view.closeTimer);
            touch(view, MotionEvent.ACTION_UP, hits[i][0], hits[i][1]);
            // 2100 ms is enough for the armed close to fire. The host then finishes and the view
            // loads a forceClose call.
            idle(2100);
            assertTrue(corners[i], host.isFinishing());
            assertTrue(shadowOf(view).getLastLoadedUrl().contains("forceClose"));
        }

        createView();
        // A down touch 500 ms after the corner release must stop the close. Even at 2500 ms in
        // all, past the 2100 ms used above, the host stays open.
        touch(view, MotionEvent.ACTION_UP, width - 10, 10);
        idle(500);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        idle(2000);
        assertFalse(host.isFinishing());
    }

    @Test
    public void theUrlScreenShowsItsPageAndSendsListedAddressesToTheBrowser() {
        // Built first so that a ControllerActivity exists for the link check below to finish along
        // with the URL screen.
        ControllerActivity controller = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        OpenUrlActivity screen = Robolectric.buildActivity(OpenUrlActivity.class,
                new Intent().putExtra(ControllerView.URL_KEY, "http://ads.example/terms")).setup().get();
        // The page is the first child of the first child of the content frame, and the screen
        // loads the URL_KEY extra into it.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("http://ads.example/terms", shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, "http://ads.example/terms", null);
        // The progress bar is shown while a page loads and is set INVISIBLE, not GONE, when the
        // page finishes.
        assertEquals(View.VISIBLE, OpenUrlActivity.getProgressBar(screen).getVisibility());
        client.onPageFinished(page, "http://ads.example/terms");
        assertEquals(View.INVISIBLE, OpenUrlActivity.getProgressBar(screen).getVisibility());

        assertTrue(client.shouldOverrideUrlLoading(page, "http://market.example/app"));
        assertEquals("http://market.example/app", shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(controller.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orientationFollowsTheSectorModeAndRotation() {
        ControllerActivity activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        ControllerOrientationListener listener = new ControllerOrientationListener(activity, activity);
        int r0 = Surface.ROTATION_0;
        int r180 = Surface.ROTATION_180;
        // mode, rotation, degrees, requested orientation
        int[][] rows = {
                {0, r0, 10, 1}, {0, r0, 90, 1}, {0, r0, 180, 1}, {0, r0, 270, 9}, {0, r180, 350, 9}, {0, r180, 180, 9},
                {1, r0, 0, 0}, {1, r0, 100, 8}, {1, r0, 200, 8}, {1, r0, 300, 0},
                {2, r0, 0, 1}, {2, r0, 90, 8}, {2, r0, 180, 9}, {2, r0, 270, 0},
                {2, r180, 0, 0}, {2, r180, 90, 1}, {2, r180, 180, 8}, {2, r180, 270, 9},
        };
        // Expected values are Android's requested-orientation constants (0 landscape, 1 portrait,
        // 8 reverse landscape, 9 reverse portrait). Mode 0 only gives 1 or 9, and mode 1 only
        // gives 0 or 8. Mode 2 picks any of the four from degrees and display rotation; for
        // example, 90 degrees gives 8 at ROTATION_0 but 1 at ROTATION_180.
        for (int[] row : rows) {
            activity.orientationMode = row[0];
            // The listener's rotation field is set directly so each row can pair its degrees with
            // a display rotation.
            listener.rotation = row[1];
            listener.onOrientationChanged(row[2]);
            assertEquals(row[0] + "/" + row[1] + "/" + row[2], row[3], activity.getRequestedOrientation());
            // The static getter must report the same value the activity requested.
            assertEquals(row[3], ControllerActivity.getOrientation(activity));
        }
        activity.orientationMode = 1;
        // -1 is the orientation listener's unknown reading; in mode 1 it still leads to a request
        // for 9.
        listener.onOrientationChanged(-1);
        assertEquals(9, activity.getRequestedOrientation());
        // The activity leaves a view in the static controllerView field.
        assertNotNull(ControllerActivity.controllerView);
    }
}
