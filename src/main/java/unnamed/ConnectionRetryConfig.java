/*
 * Wraps a JSON response and copies its connectionRetries string when that key is present; the
 * no-argument constructor leaves it null.
 */
package unnamed;

public final class ConnectionRetryConfig
        extends JsonWrapper {
    public ConnectionRetryConfig() {}

    public ConnectionRetryConfig(String response) {
        super(response);
        if (has(CONNECTION_RETRIES_KEY)) {
            this.connectionRetries = getString(CONNECTION_RETRIES_KEY);
        }
    }

    private String CONNECTION_RETRIES_KEY = "connectionRetries";
    public String connectionRetries;
}
