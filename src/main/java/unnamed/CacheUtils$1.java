package unnamed;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

/**
 * Finds two memory cache keys equal when they hold the same address in any size.
 */
public final class CacheUtils$1 implements Comparator<String> {
    private final Comparator<String> fuzzyKeys = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String key1, String key2) {
        return fuzzyKeys.compare(key1, key2);
    }
}
