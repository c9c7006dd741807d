/*
 * Backs a PreferenceStore with one private SharedPreferences file per kit class. get reads that
 * file, edit starts a change, and save commits the editor synchronously and returns whether the
 * write succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A kit's preferences, in a file named after the kit's class.
 */
public final class SharedPreferenceStore implements PreferenceStore {
    private final SharedPreferences prefs;

    public SharedPreferenceStore(Kit kit) {
        prefs = kit.context.getSharedPreferences(kit.getClass().getName(), Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences get() {
        return prefs;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    @Override
    public boolean save(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
