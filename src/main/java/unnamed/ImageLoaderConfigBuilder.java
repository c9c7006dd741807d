/*
 * Holds mutable fields for an image loader setup, starting from the library's default thread pool
 * size, thread priority and queue order. ImageLoaderConfig later reads these fields to build the
 * library configuration.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * The image loader's parts, filled in by ImageLoaderHolder. Zero sizes and counts mean no limit or
 * the default.
 */
public final class ImageLoaderConfigBuilder {
    final Context context;
    /**
     * Copied from the library builder's constants, so an untouched field matches the library's own
     * choice.
     */
    public int threadPoolSize = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
    public int threadPriority = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
    public QueueProcessingType processingType = ImageLoaderConfiguration.Builder.DEFAULT_TASK_PROCESSING_TYPE;
    public Executor executor;
    public Executor cachingExecutor;
    public boolean customExecutor;
    public boolean customCachingExecutor;
    public FileNameGenerator diskCacheFileNameGenerator;
    public DiskCache diskCache;
    public long diskCacheSize;
    public int diskCacheFileCount;
    public MemoryCache memoryCache;
    public int memoryCacheSize;
    /**
     * Wraps the memory cache so that one image is held in one size only.
     */
    public boolean denyCacheImageMultipleSizesInMemory;
    public ImageDownloader downloader;
    public ImageDecoder decoder;
    public boolean writeLogs;
    /**
     * Must be set before an ImageLoaderConfig is made from this builder, which reads its options
     * directly.
     */
    public ImageOptions defaultOptions;

    public ImageLoaderConfigBuilder(Context context) {
        // Keeps the application context, so holding the builder doesn't keep an activity alive.
        this.context = context.getApplicationContext();
    }
}
