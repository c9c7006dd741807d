/*
 * Opens a connection to the URL and sets the HTTP method of the request kind; nothing is sent
 * until the caller uses the connection.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a kit's HTTP requests.
 */
public class RequestFactory {
    public HttpURLConnection createRequest(RequestKind kind, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(kind.method);
        return connection;
    }
}
