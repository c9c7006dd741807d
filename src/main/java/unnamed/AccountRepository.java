/*
 * Lazily created singleton around the SQLite database accounts.db. getInstance builds it once from
 * the application context, and the helper creates table Users the first time the database is
 * opened. getAccount looks up a single row by username and returns it as an Account, or null when
 * there is none.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The found accounts, kept in table Users.
 */
public final class AccountRepository {
    private static AccountRepository instance;
    public final SQLiteOpenHelper dbHelper;

    private AccountRepository(Context context) {
        // The schema is at version 1 and onUpgrade is empty, so the table is only ever created and
        // never migrated.
        dbHelper = new SQLiteOpenHelper(context, "accounts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE Users (username TEXT PRIMARY KEY, avatar TEXT, posts INTEGER,"
                        + " followers INTEGER, following INTEGER, is_private INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized AccountRepository getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the long-lived singleton does not keep a
            // reference to the activity that first asked for it.
            instance = new AccountRepository(context.getApplicationContext());
        }
        return instance;
    }

    public Account getAccount(String username) {
        try (Cursor c = dbHelper.getReadableDatabase().query("Users", null, "username = ?",
                new String[]{username}, null, null, null)) {
            // A username with no row returns null, and callers such as PromoteActivity.getLikes
            // check for that.
            if (!c.moveToFirst()) {
                return null;
            }
            return new Account(c.getString(c.getColumnIndexOrThrow("username")), c.getString(c.getColumnIndexOrThrow("avatar")),
                    c.getInt(c.getColumnIndexOrThrow("posts")), c.getInt(c.getColumnIndexOrThrow("followers")),
                    c.getInt(c.getColumnIndexOrThrow("following")), c.getInt(c.getColumnIndexOrThrow("is_private")) == 1);
        }
    }
}
