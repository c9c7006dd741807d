/*
 * Holds a file name, path and last-update time. They are either parsed from a JSON response, each
 * set only when its key exists, or passed in directly.
 */
package unnamed;

public final class FileInfo
        extends JsonWrapper {
    private String FILE_KEY = "file";
    private String PATH_KEY = "path";
    private String LAST_UPDATE_TIME_KEY = "lastUpdateTime";

    public String file;

    public String path;

    public String lastUpdateTime;

    /**
     * Neither constructor sets version.
     */
    public String version;

    public FileInfo(String response) {
        super(response);
        if (has(this.FILE_KEY)) {
            this.file = getString(this.FILE_KEY);
        }
        if (has(this.PATH_KEY)) {
            this.path = getString(this.PATH_KEY);
        }
        if (has(this.LAST_UPDATE_TIME_KEY)) {
            this.lastUpdateTime = getString(this.LAST_UPDATE_TIME_KEY);
        }
    }

    /**
     * Skips JSON parsing entirely, so lastUpdateTime and version stay null.
     */
    public FileInfo(String file, String path) {
        this.file = file;
        this.path = path;
    }
}
