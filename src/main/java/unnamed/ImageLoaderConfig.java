/*
 * Turns an ImageLoaderConfigBuilder into the library's ImageLoaderConfiguration once, at
 * construction.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader's configuration, made from the parts its builder holds.
 */
public final class ImageLoaderConfig {
    final ImageLoaderConfiguration configuration;

    public ImageLoaderConfig(ImageLoaderConfigBuilder builder) {
        // Only the context, executors, caches, downloader, decoder and default options are passed
        // to the library. defaultOptions must be set, since its options are read with no null
        // check.
        configuration = new ImageLoaderConfiguration.Builder(builder.context)
                .taskExecutor(builder.executor)
                .taskExecutorForCachedImages(builder.cachingExecutor)
                .diskCache(builder.diskCache)
                .memoryCache(builder.memoryCache)
                .imageDownloader(builder.downloader)
                .imageDecoder(builder.decoder)
                .defaultDisplayImageOptions(builder.defaultOptions.options)
                .build();
    }
}
