/*
 * Chrome client for the controller's web view. It hands pop-up windows to a fresh WebView whose
 * navigations open externally, and it swallows console messages. Full-screen custom views, such as
 * video, go into host.customViewContainer while the host is hidden. The show and hide steps share
 * host.customView and host.customViewCallback, which are set together so hiding can notify the
 * right callback.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class CustomViewChromeClient extends WebChromeClient {
    final ControllerView host;

    CustomViewChromeClient(ControllerView host) {
        this.host = host;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // The new view reuses this chrome client, so windows it opens are handled the same way,
        // and its web client sends each navigation out through ExternalUrlWebClient.
        WebView tempView = new WebView(view.getContext());
        tempView.setWebChromeClient(this);
        tempView.setWebViewClient(new ExternalUrlWebClient(host));
        // The WebView must be put on the transport and the message sent, or the page's window
        // request gets no window.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(tempView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cm) {
        new StringBuilder().append(cm.message()).append(" -- From line ").append(cm.lineNumber()).append(" of ").append(cm.sourceId());
        // Returning true marks the message handled, so the text built above goes nowhere.
        return true;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // The host is hidden even when a custom view is already showing.
        host.setVisibility(View.GONE);
        // Only one custom view at a time: a second request is refused at once by telling its
        // callback it is hidden.
        if (host.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        host.customViewContainer.addView(view);
        host.customView = view;
        host.customViewCallback = callback;
        host.customViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final View getVideoLoadingProgressView() {
        // An empty full-size frame serves as the video loading view.
        FrameLayout frameLayout = new FrameLayout(host.getBaseContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public final void onHideCustomView() {
        // The guard makes a repeated hide call do nothing.
        if (host.customView != null) {
            host.customView.setVisibility(View.GONE);
            host.customViewContainer.removeView(host.customView);
            host.customView = null;
            host.customViewContainer.setVisibility(View.GONE);
            host.customViewCallback.onCustomViewHidden();
            host.setVisibility(View.VISIBLE);
        }
    }
}
