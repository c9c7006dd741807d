/*
 * Holds one public static string constant, initialised to null.
 */
package unnamed;

public final class SettingsConstants {
    public static final String placeholder = null;
}
