/*
 * Builds a URL as a base part and a query part. Any query in the starting string is split off,
 * each parameter is added as an encoded name=value pair, and toString rejoins the two parts with ?
 * only when the query is non-empty.
 */
package unnamed;

import android.net.Uri;

public final class UrlBuilder {

    final StringBuilder base = new StringBuilder();
    private final StringBuilder query = new StringBuilder();

    public UrlBuilder(String urlString) {

        if (urlString != null) {
            if (urlString.contains("?")) {
                this.base.append(urlString.substring(0, urlString.indexOf('?')));
                this.query.append(urlString.substring(urlString.indexOf('?') + 1));
            } else {
                this.base.append(urlString);
            }
        }
    }

    public final UrlBuilder appendParam(String paramName, String paramValue) {

        // A null value drops the whole parameter, while an empty value still gives name=.
        if (paramValue != null) {
            String encodedKey = encode(paramName);
            String encodedValue = encode(paramValue);
            // Adds & only between pairs, so the first pair follows ? directly.
            if (this.query.length() > 0) this.query.append("&");
            this.query.append(encodedKey).append('=').append(encodedValue);
        }
        return this;
    }

    public final UrlBuilder appendParam(String name, long paramValue) {

        return appendParam(name, String.valueOf(paramValue));
    }

    @Override
    public final String toString() {

        return this.query.length() > 0 ? (this.base.toString() + "?" + this.query.toString()) : this.base.toString();
    }

    public static String encode(String str) {

        // Uri.encode leaves ( ) ! ' * unescaped, so these are replaced as well, leaving only
        // letters, digits and _ - . ~ unescaped: "a(b)!" becomes a%28b%29%21. Null or empty input
        // gives "".
        return (str == null || str.equals("")) ? "" : Uri.encode(str).replace("(", "%28").replace(")", "%29").replace("!", "%21").replace("'", "%27").replace("*", "%2A");
    }

    public static String decode(String str) {

        // Null or empty input gives "" rather than null.
        return (str == null || str.equals("")) ? "" : Uri.decode(str);
	}
}
