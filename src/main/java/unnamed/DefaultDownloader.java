package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Names a downloaded image's cache file after its address's hash code.
 */
public final class DefaultDownloader extends HashCodeFileNameGenerator {
}
