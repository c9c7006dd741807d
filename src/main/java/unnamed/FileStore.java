/*
 * Returns the files directory of the kit's context, so that context must be set first.
 */
package unnamed;

import java.io.File;

/**
 * A kit's files folder.
 */
public final class FileStore {
    private final Kit kit;

    public FileStore(Kit kit) {
        this.kit = kit;
    }

    public File getFilesDir() {
        return kit.context.getFilesDir();
    }
}
