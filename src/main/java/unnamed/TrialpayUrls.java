/*
 * Singleton that holds the fixed server endpoints and builds request URLs from them. buildOfferUrl
 * uses the running SdkController, the cached advertising info in DeviceInfo and the loaded vts
 * from VtRegistry. From these it turns a slug into a dispatch URL with session, version, ad-id,
 * extra and slug-specific query parameters. getBalanceUrl builds the balance URL. Both call
 * appendPendingParams first, so those shared parameters come ahead of the rest.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.List;

public final class TrialpayUrls {

    private static TrialpayUrls instance;
    private ServerEndpoint dispatchEndpoint = new ServerEndpoint("https://www.trialpay.com", "/dispatch/");
    private ServerEndpoint balanceEndpoint = new ServerEndpoint("https://www.trialpay.com", "/api/balance/v2/");
    private ServerEndpoint mobileDsEndpoint = new ServerEndpoint("http://geo.tp-cdn.com", "/mobile/ds/");
    ServerEndpoint navBarEndpoint = new ServerEndpoint("https://www.trialpay.com", "/social/offers/html5/navbar/");
    private ServerEndpoint interstitialEndpoint = new ServerEndpoint("http://geo.tp-cdn.com", "/api/interstitial/v1/");
    /**
     * With null base and path these build an empty URL unless their overrides are set.
     */
    private ServerEndpoint fallbackEndpoint1 = new ServerEndpoint(null, null);
    private ServerEndpoint fallbackEndpoint2 = new ServerEndpoint(null, null);
    private ServerEndpoint fallbackEndpoint3 = new ServerEndpoint(null, null);
    /**
     * Static cache of the Context used for the app version; it is taken from the controller the
     * first time it is needed.
     */
    private static Context context;
    private final List<KeyValue<String, String>> pendingParams = new LinkedList<>();

    protected TrialpayUrls() {

    }
    public static TrialpayUrls getInstance() {

        // Created lazily on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new TrialpayUrls();
        }
        return instance;
    }

    public static String buildOfferUrl(String slug) {

        // Stays null, and null is returned, when there is no controller or it gives no path
        // segment for the slug.
        String offerUrl = null;
        SdkController controller = SdkController.instance;
        if (controller != null) {
            String vtToken = controller.getPathSegment(slug);
            if (vtToken != null) {
                TrialpayUrls urls = TrialpayUrls.getInstance();
                UrlBuilder builder = urls.dispatchEndpoint.buildUrl();
                urls.appendPendingParams(builder);
                // The encoded token is appended to the base path right after /dispatch/, not to
                // the query, so the query parameters added before it still come after it in
                // toString.
                builder.base.append(UrlBuilder.encode(vtToken));
                SdkController current = SdkController.instance;
                builder.appendParam("sid", current.getSid()).appendParam("appver", DeviceInfo.getAppVersion(context == null ? (context = SdkController.instance.getContext()) : context)).appendParam("sdkver", "android.2.2014463");

                // Empty when there is no advertising info or its id is null; in that case no gaid
                // parameters are sent.
                String hardware = "";
                if (DeviceInfo.adInfo == null) {
                    hardware = "";
                } else if (DeviceInfo.adInfo.advertisingId != null) {
                    hardware = DeviceInfo.adInfo.advertisingId;
                }
                if (!hardware.equals("")) {
                    // gaid_en is 1 only when the tracking flag is present and true; a missing flag
                    // sends 0.
                    boolean isEnabled = false;
                    if (DeviceInfo.adInfo == null) {
                        isEnabled = false;
                    } else if (DeviceInfo.adInfo.adTrackingEnabled != null) {
                        isEnabled = DeviceInfo.adInfo.adTrackingEnabled.booleanValue();
                    }
                    builder.appendParam("gaid", hardware).appendParam("gaid_en", isEnabled ? "1" : "0");
                }
                // Extra params are one-shot: they are sent with this URL and then cleared, so the
                // next offer URL does not repeat them.
                if (current.extraParams != null && !current.extraParams.isEmpty()) {
                    for (String key : current.extraParams.keySet()) {
                        String value = current.extraParams.get(key);
                        builder.appendParam(key, value);
                    }
                    current.extraParams.clear();
                }
                // The controller then adds its own slug-specific parameters to the same builder.
                current.appendParams(builder, slug);
                builder.appendParam("tp_base_page", 1L);
                // Joins the loaded ids with hyphens, so ["a", "b", "c"] becomes a-b-c.
                List<String> ids = VtRegistry.getLoadedVts();
                String id = "";
                boolean first = true;
                for (String i : ids) {
                    if (!first) {
                        id = id + "-";
                    }
                    id = id + i;
                    first = false;
                }
                // The parameter is left out when no vts are loaded.
                if (!id.isEmpty()) {
                    builder.appendParam("loaded_vts", id);
                }
                new StringBuilder("trialPay url: ").append(builder);
                offerUrl = builder.toString();
            }
        }

        return offerUrl;
    }

    public final UrlBuilder getBalanceUrl() {

        UrlBuilder builder = this.balanceEndpoint.buildUrl();
        appendPendingParams(builder);
        return builder;
    }

    /**
     * Entries with a null value are skipped by appendParam, and the list order is kept in the
     * query.
     */
    final void appendPendingParams(UrlBuilder url) {

        for (int i = 0; i < this.pendingParams.size(); i++) {
            KeyValue<String, String> kv = this.pendingParams.get(i);
            url.appendParam(kv.key, kv.value);
        }
    }
}
