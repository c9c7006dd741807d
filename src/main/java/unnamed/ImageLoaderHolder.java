package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.lin.burul.R;

public final class ImageLoaderHolder {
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
        imageOptionsBuilder.emptyImageRes = R.mipmap.avatar;
        imageOptionsBuilder.failImageRes = R.mipmap.avatar;
        imageOptionsBuilder.displayer = new BitmapDisplayer();
        ImageOptions options = imageOptionsBuilder.build();
        this.imageLoader = ImageLoader.getInstance();
        if (context != null) {
            ImageLoaderConfigBuilder imageLoaderConfigBuilder = new ImageLoaderConfigBuilder(context);
            imageLoaderConfigBuilder.defaultOptions = options;
            if (imageLoaderConfigBuilder.executor == null) {
                imageLoaderConfigBuilder.executor = ConfigFactory.createExecutor(imageLoaderConfigBuilder.threadPoolSize, imageLoaderConfigBuilder.threadPriority, imageLoaderConfigBuilder.processingType);
            } else {
                imageLoaderConfigBuilder.customExecutor = true;
            }
            if (imageLoaderConfigBuilder.cachingExecutor == null) {
                imageLoaderConfigBuilder.cachingExecutor = ConfigFactory.createExecutor(imageLoaderConfigBuilder.threadPoolSize, imageLoaderConfigBuilder.threadPriority, imageLoaderConfigBuilder.processingType);
            } else {
                imageLoaderConfigBuilder.customCachingExecutor = true;
            }
            if (imageLoaderConfigBuilder.fileCache == null) {
                if (imageLoaderConfigBuilder.downloader == null) {
                    imageLoaderConfigBuilder.downloader = new DefaultDownloader();
                }
                imageLoaderConfigBuilder.fileCache = ConfigFactory.createFileCache(imageLoaderConfigBuilder.context, imageLoaderConfigBuilder.downloader, imageLoaderConfigBuilder.diskCacheSize, imageLoaderConfigBuilder.diskCacheFileCount);
            }
            if (imageLoaderConfigBuilder.memoryCache == null) {
                Context context2 = imageLoaderConfigBuilder.context;
                int i = imageLoaderConfigBuilder.memoryCacheSize;
                if (i == 0) {
                    // Default memory cache size: an eighth of the app's memory class, in bytes.
                    ActivityManager am = (ActivityManager) context2.getSystemService("activity");
                    int memoryClass = am.getMemoryClass();
                    boolean largeHeap = Build.VERSION.SDK_INT >= 11 && (context2.getApplicationInfo().flags & 1048576) != 0;
                    i = ((largeHeap ? am.getLargeMemoryClass() : memoryClass) * 1048576) / 8;
                }
                imageLoaderConfigBuilder.memoryCache = new LruMemoryCache(i);
            }
            if (imageLoaderConfigBuilder.wrapMemoryCache) {
                imageLoaderConfigBuilder.memoryCache = new CacheWrapper(imageLoaderConfigBuilder.memoryCache, new CacheUtils$1());
            }
            if (imageLoaderConfigBuilder.diskCache == null) {
                Context context3 = imageLoaderConfigBuilder.context;
                imageLoaderConfigBuilder.diskCache = new DiskCache(context3);
            }
            if (imageLoaderConfigBuilder.memoryCacheFlag == null) {
                boolean removePreviousOnDiskCache = imageLoaderConfigBuilder.removePreviousOnDiskCache;
                imageLoaderConfigBuilder.memoryCacheFlag = new MemoryCacheFlag(removePreviousOnDiskCache);
            }
            if (imageLoaderConfigBuilder.defaultOptions == null) {
                imageLoaderConfigBuilder.defaultOptions = new ImageOptionsBuilder().build();
            }
            ImageLoaderConfig config = new ImageLoaderConfig(imageLoaderConfigBuilder);
            this.imageLoader.init(config);
        }
    }
}
