package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options. The image shown while loading is set as stubImageRes or imageOnLoading, the one
 * for an empty address as emptyImageRes or imageForEmptyUri: whichever a caller used.
 */
public final class ImageOptionsBuilder {
    public boolean cacheInMemory;
    /**
     * Keeps downloaded images on disk.
     */
    public boolean cacheEnabled;
    public int stubImageRes;
    public int imageOnLoading;
    public int emptyImageRes;
    public int imageForEmptyUri;
    public int failImageRes;
    public BitmapDisplayer displayer = new BitmapDisplayer();

    public ImageOptions build() {
        return new ImageOptions(new DisplayImageOptions.Builder()
                .showImageOnLoading(stubImageRes != 0 ? stubImageRes : imageOnLoading)
                .showImageForEmptyUri(emptyImageRes != 0 ? emptyImageRes : imageForEmptyUri)
                .showImageOnFail(failImageRes)
                .cacheInMemory(cacheInMemory)
                .cacheOnDisk(cacheEnabled)
                .displayer(displayer)
                .build());
    }
}
