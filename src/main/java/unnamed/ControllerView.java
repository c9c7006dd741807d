package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.File;

/**
 * The web view an ad controller page runs in. It installs its own clients and close-button touch
 * listener, shows the page's full-screen views in customViewContainer, and serves mraid.js from
 * mraidPath.
 */
public class ControllerView extends WebView {
    public static final String URL_KEY = "external_url";
    public static final String SHOW_TITLE_KEY = "show_title";

    private final Context baseContext;
    public final FrameLayout customViewContainer;
    View customView;
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The close button's size in dp and its corner ("top-right", "top-left", "bottom-right" or
     * "bottom-left").
     */
    public int closeButtonWidth = 50;
    public int closeButtonHeight = 50;
    public String closeButtonPosition = "top-right";
    /**
     * Set by a touch that starts after a close-button release, so the pending close is dropped.
     */
    boolean touchPending;
    CountDownTimer closeTimer;
    public String mraidPath;

    public ControllerView(Context context) {
        super(context);
        baseContext = context;
        mraidPath = new File(context.getFilesDir(), "mraid").getPath();
        customViewContainer = new FrameLayout(context);
        customViewContainer.setVisibility(View.GONE);
        setWebViewClient(new MraidWebClient(this));
        setWebChromeClient(new CustomViewChromeClient(this));
        setOnTouchListener(new CloseButtonTouchListener(this));
    }

    public Context getBaseContext() {
        return baseContext;
    }

    /**
     * The script that raises the named event in the page.
     */
    public static String createEvent(String name) {
        return "window.dispatchEvent(new Event('" + name + "'));";
    }

    public void fireEvent(String script) {
        loadUrl("javascript:" + script);
    }

    /**
     * Tells the page why it closes, then closes.
     */
    public void closeWithReason(String reason) {
        fireEvent(createEvent(reason));
        close();
    }

    /**
     * Hides the view and finishes the screen that hosts it.
     */
    public void close() {
        setVisibility(View.GONE);
        if (baseContext instanceof Activity) {
            ((Activity) baseContext).finish();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchPending = true;
        }
        return super.onTouchEvent(event);
    }
}
