package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * How an image shows: built by ImageOptionsBuilder.
 */
public final class ImageOptions {
    final DisplayImageOptions options;

    ImageOptions(DisplayImageOptions options) {
        this.options = options;
    }
}
