/*
 * Access to a kit's preferences: read them, get an editor, and save that editor with a result.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A kit's preferences.
 */
public interface PreferenceStore {
    SharedPreferences get();

    SharedPreferences.Editor edit();

    boolean save(SharedPreferences.Editor editor);
}
