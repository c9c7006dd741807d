/*
 * Posts a JSON string to a URL on a background thread, then reports the result to an
 * EventsSenderListener on the main thread. params[0] is the body and params[1] the address. A 200
 * response counts as success; any other status or any exception counts as failure.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts an events payload (the first argument) to the address (the second) off the main thread,
 * then tells its listener whether the collector took it.
 */
public final class EventsSender extends AsyncTask<String, Void, Boolean> {
    private final EventsSenderListener listener;

    public EventsSender(EventsSenderListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[1]).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                // The body goes as UTF-8 bytes, and the stream is closed before the response code
                // is read.
                out.write(params[0].getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            // Every exception is caught, a missing params element included, so the listener gets
            // false instead of the task crashing.
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        listener.onEventsSenderResult(isSuccess);
    }
}
