package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

/**
 * The image loader's default thread pools and file cache.
 */
public final class ConfigFactory {
    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType processingType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, processingType);
    }

    public static DiskCache createFileCache(Context context, FileNameGenerator fileNames, long maxSize, int maxFileCount) {
        return DefaultConfigurationFactory.createDiskCache(context, fileNames, maxSize, maxFileCount);
    }
}
