package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the offer units that have loaded, in the order they loaded.
 */
public final class VtRegistry {
    private static final List<String> loadedVts = new ArrayList<>();

    public static synchronized void markLoaded(String id) {
        if (!loadedVts.contains(id)) {
            loadedVts.add(id);
        }
    }

    public static synchronized List<String> getLoadedVts() {
        return new ArrayList<>(loadedVts);
    }
}
