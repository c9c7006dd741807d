package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Reads an image from its address: the network, a file, content, assets or drawables.
 */
public final class DiskCache extends BaseImageDownloader {
    public DiskCache(Context context) {
        super(context);
    }
}
