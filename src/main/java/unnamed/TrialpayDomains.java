/*
 * Holds a constant array of three domain names for use elsewhere.
 */
package unnamed;

public final class TrialpayDomains {

    public static final String[] DOMAINS = { "trialpay.com", "trialpay.net", "tp-cdn.com" };
}
