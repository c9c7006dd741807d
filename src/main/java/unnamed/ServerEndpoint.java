/*
 * Describes one server endpoint as a base URL plus a path, either of which can be replaced, and
 * turns it into a UrlBuilder.
 */
package unnamed;

public final class ServerEndpoint {

    final String baseUrl;
    String pathOverride;
    final String defaultPath;
    String pathSuffix;

    public ServerEndpoint(String base, String defaultPath) {

        this.baseUrl = base;
        this.defaultPath = defaultPath;
	}

    public final UrlBuilder buildUrl() {

        String url = (this.pathOverride != null ? this.pathOverride : (this.baseUrl != null ? this.baseUrl : "")) + (this.pathSuffix != null ? this.pathSuffix : (this.defaultPath != null ? this.defaultPath : ""));
        return new UrlBuilder(url);
	}
}
