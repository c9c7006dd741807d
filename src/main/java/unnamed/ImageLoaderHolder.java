/*
 * Lazily creates one holder that configures and initialises the image loader: display options with
 * caching on and an avatar placeholder are built first, then every loader setting the config
 * builder left empty is filled with a default before init. The fill-in steps run inline in a fixed
 * order, because later ones depend on earlier ones, such as the fuzzy-key cache wrapping whatever
 * memory cache was chosen. Later getInstance calls reuse the holder and ignore their context.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.lin.burul.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public final class ImageLoaderHolder {
    /**
     * Created by the first getInstance call and never replaced, so only that call's context shapes
     * the configuration; a null context there leaves the loader uninitialised for as long as the
     * holder lives.
     */
    private static ImageLoaderHolder instance = null;
    public ImageLoader imageLoader;

    public static ImageLoaderHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderHolder(context);
        }
        return instance;
    }

    private ImageLoaderHolder(Context context) {
        ImageOptionsBuilder imageOptionsBuilder = new ImageOptionsBuilder();
        imageOptionsBuilder.cacheEnabled = true;
        imageOptionsBuilder.imageForEmptyUri = R.mipmap.avatar;
        imageOptionsBuilder.failImageRes = R.mipmap.avatar;
        imageOptionsBuilder.displayer = new BitmapDisplayer();
        // These options are installed below as the configuration's default display options.
        ImageOptions options = imageOptionsBuilder.build();
        this.imageLoader = ImageLoader.getInstance();
        if (context != null) {
            ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
            // Set before the defaults pass, so the null check near the end never swaps them for
            // empty options.
            imageLoaderConfigBuilder.defaultOptions = options;
            // Each block below fills a setting only if the builder left it empty; a supplied
            // executor is kept and only flagged as custom.
            if (imageLoaderConfigBuilder.executor == null) {
                imageLoaderConfigBuilder.executor = DefaultConfigurationFactory.createExecutor(imageLoaderConfigBuilder.threadPoolSize, imageLoaderConfigBuilder.threadPriority, imageLoaderConfigBuilder.processingType);
            } else {
                imageLoaderConfigBuilder.customExecutor = true;
            }
            if (imageLoaderConfigBuilder.cachingExecutor == null) {
                // The caching executor is a second pool made with the same size, priority and
                // processing type as the main one.
                imageLoaderConfigBuilder.cachingExecutor = DefaultConfigurationFactory.createExecutor(imageLoaderConfigBuilder.threadPoolSize, imageLoaderConfigBuilder.threadPriority, imageLoaderConfigBuilder.processingType);
            } else {
                imageLoaderConfigBuilder.customCachingExecutor = true;
            }
            if (imageLoaderConfigBuilder.diskCache == null) {
                // Disk cache creation takes the file name generator, so hash-code naming is chosen
                // first when none is set.
                if (imageLoaderConfigBuilder.diskCacheFileNameGenerator == null) {
                    imageLoaderConfigBuilder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
                }
                imageLoaderConfigBuilder.diskCache = DefaultConfigurationFactory.createDiskCache(imageLoaderConfigBuilder.context, imageLoaderConfigBuilder.diskCacheFileNameGenerator, imageLoaderConfigBuilder.diskCacheSize, imageLoaderConfigBuilder.diskCacheFileCount);
            }
            if (imageLoaderConfigBuilder.memoryCache == null) {
                Context applicationContext = imageLoaderConfigBuilder.context;
                int memoryCacheSize = imageLoaderConfigBuilder.memoryCacheSize;
                if (memoryCacheSize == 0) {
                    // Default memory cache size: an eighth of the app's memory class, in bytes.
                    ActivityManager am = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
                    int memoryClass = am.getMemoryClass();
                    // The large-heap class is used only from API 11, where getLargeMemoryClass
                    // exists, and only when the application's large-heap flag is set.
                    boolean largeHeap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                    // E.g. a memory class of 64 gives 64 * 1048576 / 8 = 8388608 bytes, an 8 MB
                    // LRU cache.
                    memoryCacheSize = ((largeHeap ? am.getLargeMemoryClass() : memoryClass) * 1048576) / 8;
                }
                imageLoaderConfigBuilder.memoryCache = new LruMemoryCache(memoryCacheSize);
            }
            if (imageLoaderConfigBuilder.denyCacheImageMultipleSizesInMemory) {
                // Runs after the memory cache is chosen so it wraps whichever cache is in place;
                // with the fuzzy comparator, storing an image removes cached entries for the same
                // URI at other sizes.
                imageLoaderConfigBuilder.memoryCache = new FuzzyKeyMemoryCache(imageLoaderConfigBuilder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
            }
            if (imageLoaderConfigBuilder.downloader == null) {
                imageLoaderConfigBuilder.downloader = new BaseImageDownloader(imageLoaderConfigBuilder.context);
            }
            if (imageLoaderConfigBuilder.decoder == null) {
                // The decoder writes logs only if the builder's writeLogs flag is set.
                imageLoaderConfigBuilder.decoder = new BaseImageDecoder(imageLoaderConfigBuilder.writeLogs);
            }
            if (imageLoaderConfigBuilder.defaultOptions == null) {
                imageLoaderConfigBuilder.defaultOptions = new ImageOptionsBuilder().build();
            }
            ImageLoaderConfig config = new ImageLoaderConfig(imageLoaderConfigBuilder);
            // init receives the finished configuration once, from this constructor, after every
            // default is in place.
            this.imageLoader.init(config);
        }
    }
}
