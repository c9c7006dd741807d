package unnamed;

/**
 * The kinds of request a kit sends, each with its HTTP method.
 */
public enum RequestKind {
    PRIMARY("GET"),
    SECONDARY("POST");

    final String method;

    RequestKind(String method) {
        this.method = method;
    }
}
