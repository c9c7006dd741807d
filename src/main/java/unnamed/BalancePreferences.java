/*
 * Stores integer balances per user in SharedPreferences, under keys made of a fixed prefix plus
 * the uid. Writes get an editor from getEditor and pass it back to commitEditor. When
 * pendingEditor is set, writes go into that held batch and are not committed here.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BalancePreferences {

    private static String PREFS_NAME = "Trialpay.Preferences";
    String currentUserId = null;
    final SharedPreferences prefs;
    private SharedPreferences.Editor pendingEditor = null;

    public BalancePreferences(SharedPreferences preferences) {

        this.prefs = preferences;
    }

    /**
     * Returns the held pending editor if there is one; otherwise it returns a new editor from
     * prefs.
     */
    final SharedPreferences.Editor getEditor() {

        return this.pendingEditor != null ? this.pendingEditor : this.prefs.edit();
    }

    /**
     * Commits only editors other than the held pending one, so a shared batch is left for its
     * holder to commit; commit() writes synchronously.
     */
    final void commitEditor(SharedPreferences.Editor editor) {

        if (editor == null || editor == this.pendingEditor) {
            return;
        }

        editor.commit();
    }

    /**
     * A missing key reads as 0, so an unknown uid has a zero balance; getPrecreditBalance does the
     * same.
     */
    public final int getBalance(String uid) {

        return this.prefs.getInt("balance_" + uid, 0);
    }

    public final int getPrecreditBalance(String uid) {

        return this.prefs.getInt("precredit_balance_" + uid, 0);
    }

    public final void setPrecreditBalance(String uid, int balance) {

        SharedPreferences.Editor editor = getEditor();

        editor.putInt("precredit_balance_" + uid, balance);

        commitEditor(editor);
    }
}
