package unnamed;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;

import java.util.Comparator;

/**
 * Memory cache that replaces an entry whose key the comparator finds equal to a new one's.
 */
public final class CacheWrapper extends FuzzyKeyMemoryCache {
    public CacheWrapper(MemoryCache cache, Comparator<String> keyComparator) {
        super(cache, keyComparator);
    }
}
