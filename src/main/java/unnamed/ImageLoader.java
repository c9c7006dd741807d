/*
 * A lazily created singleton subclass of universal-image-loader's loader. Its overloads unwrap
 * this app's ImageLoaderConfig and ImageOptions into the library's own types.
 */
package unnamed;

import android.widget.ImageView;

/**
 * The app's image loader: universal-image-loader's, taking this app's options and configuration.
 */
public final class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Synchronized so that two threads can't each create an instance.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void init(ImageLoaderConfig config) {
        init(config.configuration);
    }

    public void displayImage(String uri, ImageView imageView, ImageOptions options) {
        displayImage(uri, imageView, options.options);
    }
}
