/*
 * Holds the single shared SettingsHolder, created eagerly at class load.
 */
package unnamed;

public final class SettingsSingleton {
    private static final SettingsHolder instance = new SettingsHolder();

    public static SettingsHolder getInstance() {
        return instance;
    }
}
