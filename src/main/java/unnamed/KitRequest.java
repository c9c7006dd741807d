package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * A kit's request to its service. A given override ("scheme://host") replaces the scheme and
 * host of the URL.
 */
public abstract class KitRequest {
    protected final Kit kit;
    private final String url;
    private final RequestFactory requestFactory;
    private final RequestKind kind;

    public KitRequest(Kit kit, String protocolAndHostOverride, String url, RequestFactory requestFactory, RequestKind kind) {
        this.kit = kit;
        this.url = TextUtils.isEmpty(protocolAndHostOverride) ? url
                : url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", protocolAndHostOverride.replaceAll("/+$", ""));
        this.requestFactory = requestFactory;
        this.kind = kind;
    }

    /**
     * The request to the URL with the given query values; a null value is left out.
     */
    protected HttpURLConnection getRequest(String... keysAndValues) throws IOException {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                uri.appendQueryParameter(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return requestFactory.createRequest(kind, uri.build().toString());
    }
}
