package unnamed;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * Decodes a fetched image into a bitmap of the size it is shown at.
 */
public final class MemoryCacheFlag extends BaseImageDecoder {
    public MemoryCacheFlag(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
