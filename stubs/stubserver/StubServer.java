package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the outside servers (see README, "Stand-ins"): the profile pages, the settings
 * service and the events collector, on loopback at a free port, answering from the data it is
 * given (data.json beside it: "profiles" by user name, "settings" by app id). Each photo file that a
 * profile names is served as a small image of one colour made from its name.
 */
public final class StubServer {
    public static final int PHOTO_SIZE = 64;
    private final HttpServer server;
    private final JSONObject profiles;
    private final JSONObject settings;
    public final AtomicInteger eventsReceived = new AtomicInteger();

    public StubServer(JSONObject data) throws IOException {
        profiles = data.optJSONObject("profiles");
        settings = data.optJSONObject("settings");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/profile/", exchange -> answer(exchange, profilePage(last(exchange, 0)), "text/html"));
        server.createContext("/spi/v2/platforms/android/apps/", exchange -> {
            JSONObject app = settings.optJSONObject(last(exchange, 1));
            answer(exchange, app == null ? null : app.toString(), "application/json");
        });
        server.createContext("/photos/", exchange -> {
            String file = last(exchange, 0);
            int colour = photoColour(file);
            if (colour == 0) {
                send(exchange, null, null);
                return;
            }
            int[] pixels = new int[PHOTO_SIZE * PHOTO_SIZE];
            Arrays.fill(pixels, colour);
            BufferedImage image = new BufferedImage(PHOTO_SIZE, PHOTO_SIZE, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, PHOTO_SIZE, PHOTO_SIZE, pixels, 0, PHOTO_SIZE);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, png.toByteArray(), "image/png");
        });
        server.createContext("/events", exchange -> {
            try {
                eventsReceived.addAndGet(new JSONObject(read(exchange.getRequestBody())).getJSONArray("data").length());
                answer(exchange, "{\"status\": \"ok\"}", "application/json");
            } catch (JSONException e) {
                answer(exchange, null, null);
            }
        });
        server.start();
    }

    /**
     * The server with the data shipped beside it.
     */
    public static StubServer start() throws IOException, JSONException {
        return new StubServer(new JSONObject(read(StubServer.class.getResourceAsStream("data.json"))));
    }

    /**
     * The server's address, ending in "/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The page of a known user: its data in window._sharedData, written with ": " and ", " and in
     * the order the app's readers cut it.
     */
    private String profilePage(String name) {
        JSONObject user = profiles.optJSONObject(name);
        if (user == null) {
            return null;
        }
        JSONArray photos = user.optJSONArray("photos");
        StringBuilder nodes = new StringBuilder();
        for (int i = 0; photos != null && i < photos.length(); i++) {
            JSONObject photo = photos.optJSONObject(i);
            // Each thumbnail address points back at this server's own /photos/ path, so the app
            // fetches every image from the stub, where a live page would point at its outside
            // image host.
            nodes.append(i == 0 ? "" : ", ").append("{\"thumbnail_src\": \"").append(url()).append("photos/")
                    .append(photo.optString("file")).append("\", \"likes\": {\"count\": ").append(photo.optInt("likes")).append("}}");
        }
        // Every photo the profile names is listed on this one page, with has_next_page fixed to
        // false and the media count equal to the nodes written, so the app never reaches a second
        // page, as it would for a live profile with many photos.
        String shared = "{\"entry_data\": {\"ProfilePage\": [{\"user\": {\"username\": \"" + name + "\", "
                + "\"follows\": {\"count\": " + user.optInt("follows") + "}, \"requested_by_viewer\": false, "
                + "\"followed_by\": {\"count\": " + user.optInt("followed_by") + "}, \"country_block\": null, "
                + "\"media\": {\"count\": " + (photos == null ? 0 : photos.length()) + ", \"page_info\": {\"has_next_page\": false}, "
                + "\"nodes\": [" + nodes + "]}, \"blocked_by_viewer\": false, "
                + "\"is_private\": " + user.optBoolean("private") + ", \"external_url\": null}}]}}";
        return "<html><head><title>" + name + "</title></head><body>"
                + "<script type=\"text/javascript\">window._sharedData = " + shared + ";</script></body></html>";
    }

    /**
     * The colour of a photo file that a profile names, opaque; 0 for any other file.
     */
    public int photoColour(String file) {
        for (Iterator<String> names = profiles.keys(); names.hasNext(); ) {
            JSONArray photos = profiles.optJSONObject(names.next()).optJSONArray("photos");
            for (int i = 0; photos != null && i < photos.length(); i++) {
                if (file.equals(photos.optJSONObject(i).optString("file"))) {
                    return 0xFF000000 | file.hashCode();
                }
            }
        }
        return 0;
    }

    private static String last(HttpExchange exchange, int fromEnd) {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        return parts[parts.length - 1 - fromEnd];
    }

    private static void answer(HttpExchange exchange, String body, String type) throws IOException {
        send(exchange, body == null ? null : body.getBytes(StandardCharsets.UTF_8), type + "; charset=utf-8");
    }

    /**
     * Answers with the body, or 404 when it is null.
     */
    private static void send(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
