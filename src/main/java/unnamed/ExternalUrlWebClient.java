/*
 * Web client for pop-up windows that never loads a link itself: each navigation starts
 * OpenUrlActivity with the URL and the show-title flag off.
 */
package unnamed;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supersonicads.sdk.controller.OpenUrlActivity;

final class ExternalUrlWebClient extends WebViewClient {
    final ControllerView host;

    ExternalUrlWebClient(ControllerView host) {
        this.host = host;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent(view.getContext(), OpenUrlActivity.class);
        intent.putExtra(ControllerView.URL_KEY, url);
        intent.putExtra(ControllerView.SHOW_TITLE_KEY, false);
        view.getContext().startActivity(intent);
        // Returning true stops this WebView from loading the URL.
        return true;
    }
}
