package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options: the images shown while loading, for an empty address and on failure.
 */
public final class ImageOptionsBuilder {
    public boolean cacheInMemory;
    /**
     * Keeps downloaded images on disk.
     */
    public boolean cacheEnabled;
    public int imageOnLoading;
    public int imageForEmptyUri;
    public int failImageRes;
    public BitmapDisplayer displayer = new BitmapDisplayer();

    public ImageOptions build() {
        return new ImageOptions(new DisplayImageOptions.Builder()
                .showImageOnLoading(imageOnLoading)
                .showImageForEmptyUri(imageForEmptyUri)
                .showImageOnFail(failImageRes)
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheEnabled)
                .displayer(displayer)
                .build());
    }
}
