package unnamed;

/**
 * The one place the outside servers' addresses are read: the system property burul.KEY.url, else
 * the address the code names, so that runs and tests can point the app at the stub server.
 */
public final class Addresses {
    public static String get(String key, String address) {
        return System.getProperty("burul." + key + ".url", address);
    }
}
