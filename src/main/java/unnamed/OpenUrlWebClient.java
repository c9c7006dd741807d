/*
 * Web client for OpenUrlActivity's in-app browser. It shows the activity's progress bar while a
 * page loads and hides it when loading finishes. A link matching any registered external URL
 * fragment opens in an outside app, then the controller view is closed and the activity finished.
 * Other links stay in the WebView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supersonicads.sdk.controller.OpenUrlActivity;

import java.util.Iterator;
import java.util.List;

public final class OpenUrlWebClient extends WebViewClient {
    final OpenUrlActivity activity;

    public OpenUrlWebClient(OpenUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        OpenUrlActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // INVISIBLE rather than GONE keeps the bar's layout space.
        OpenUrlActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onReceivedError(WebView view, int err, String desc, String url) {
        super.onReceivedError(view, err, desc, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        List<String> externalUrls = ExternalUrlManager.getInstance().getExternalUrls();
        if (!externalUrls.isEmpty()) {
            Iterator<String> i = externalUrls.iterator();
            while (i.hasNext()) {
                // Substring test; the first matching fragment ends the loop.
                if (url.contains(i.next())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    activity.startActivity(intent);
                    // Order: start the outside activity, close the controller view, then finish
                    // this activity, returning true so the WebView never loads the URL.
                    OpenUrlActivity.getControllerView(activity).close();
                    activity.finish();
                    return true;
                }
            }
        }
        // No match, or an empty list, lets the WebView handle the URL as usual.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
