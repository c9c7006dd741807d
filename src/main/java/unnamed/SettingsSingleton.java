package unnamed;

/**
 * Holds the single shared SettingsHolder, created when this class is first loaded.
 */
public final class SettingsSingleton {
    private static final SettingsHolder instance = new SettingsHolder((byte) 0);

    public static SettingsHolder getInstance() {
        return instance;
    }
}
