package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The address parts whose pages open in a browser rather than in the ad's web views.
 */
public final class ExternalUrlManager {
    private static final ExternalUrlManager instance = new ExternalUrlManager();
    private final List<String> externalUrls = new ArrayList<>();

    public static ExternalUrlManager getInstance() {
        return instance;
    }

    public List<String> getExternalUrls() {
        return externalUrls;
    }
}
