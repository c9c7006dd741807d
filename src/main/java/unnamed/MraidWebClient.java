/*
 * Web client for the controller's main view. It fires a pageFinished event to the host when a page
 * whose URL contains adUnit or index.html finishes. A link matching a registered external URL
 * fragment goes to a browsable activity, after which the host closes. Requests for mraid.js are
 * answered from the file under host.mraidPath.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

final class MraidWebClient extends WebViewClient {
    final ControllerView host;

    MraidWebClient(ControllerView host) {
        this.host = host;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // A plain substring test on the whole URL, so a query string containing adUnit also
        // matches.
        if ((url.contains("adUnit")) || (url.contains("index.html"))) {
            host.fireEvent(ControllerView.createEvent("pageFinished"));
        }
        super.onPageFinished(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, int err, String desc, String fail) {
        new StringBuilder().append(fail).append(" ").append(desc);

        super.onReceivedError(view, err, desc, fail);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean overridden = false;
        // Fragments come from the shared ExternalUrlManager instance; an empty list leaves every
        // link to the WebView.
        List<String> externalUrls = ExternalUrlManager.getInstance().getExternalUrls();
        if (!externalUrls.isEmpty()) {
            Iterator<String> i = externalUrls.iterator();
            while (i.hasNext()) {
                // Substring match; the first matching fragment ends the search.
                if (url.contains(i.next())) {
                    // ACTION_VIEW with CATEGORY_BROWSABLE lets the system pick a browser or app
                    // for the URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    host.getBaseContext().startActivity(intent);
                    overridden = true;
                    break;
                }
            }
        }

        if (overridden) {
            // The host closes after the hand-off, and returning true stops the WebView loading the
            // URL itself.
            host.close();
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        boolean isMraid = false;
        try {
            URL urlClass = new URL(url);
            // getFile returns the path plus any query, so a path like /js/mraid.js?v=2 also
            // matches, as does mraid.js appearing only in the query.
            String path = urlClass.getFile();
            isMraid = path.contains("mraid.js");
        } catch (MalformedURLException e) {
        }
        if (isMraid) {
            File mraidjs = new File(host.mraidPath, "mraid.js");
            try {
                // Only serve the local script when the file mraidPath/mraid.js can be opened
                return new WebResourceResponse("text/javascript", "UTF-8", new FileInputStream(mraidjs));
            } catch (FileNotFoundException e1) {
            }
        }
        // Reached for every other request and whenever the local file cannot be opened.
        return super.shouldInterceptRequest(view, url);
    }
}
