/*
 * Function that extracts one typed value from loaded settings data.
 */
package unnamed;

public interface SettingsMapper<T> {
    T apply(SettingsData settings);
}
