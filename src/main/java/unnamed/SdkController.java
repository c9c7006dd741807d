package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The started offer SDK: its context and session id, each slug's path segment and params, and the
 * one-shot params for the next offer address.
 */
public final class SdkController {
    static SdkController instance;
    private final Context context;
    private final String sid;
    private final Map<String, String> pathSegments = new HashMap<>();
    private final Map<String, Map<String, String>> slugParams = new HashMap<>();
    public final Map<String, String> extraParams = new LinkedHashMap<>();

    private SdkController(Context context, String sid) {
        this.context = context;
        this.sid = sid;
    }

    public static SdkController start(Context context, String sid) {
        instance = new SdkController(context, sid);
        return instance;
    }

    public void setSlug(String slug, String pathSegment, Map<String, String> params) {
        pathSegments.put(slug, pathSegment);
        slugParams.put(slug, params);
    }

    public String getPathSegment(String slug) {
        return pathSegments.get(slug);
    }

    public String getSid() {
        return sid;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Appends the slug's own params, in their order.
     */
    public void appendParams(UrlBuilder builder, String slug) {
        Map<String, String> params = slugParams.get(slug);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendParam(param.getKey(), param.getValue());
            }
        }
    }
}
