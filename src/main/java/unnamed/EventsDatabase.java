/*
 * Keeps events in one SQLite table, each row tagged with a type string so separate streams share
 * the table. saveEvents writes a batch and loadEvents reads a type back oldest first. deleteEvents
 * removes a type's rows up to a time, and getLatestEventTimestamp gives the newest stored time.
 * Every method is synchronized on the helper, so calls on one instance don't interleave.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Events kept until they are sent, by type ("IS" or "RV").
 */
public final class EventsDatabase extends SQLiteOpenHelper {
    public EventsDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventid INTEGER,"
                + " timestamp INTEGER, type TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void saveEvents(List<Event> events, String type) {
        SQLiteDatabase db = getWritableDatabase();
        for (Event event : events) {
            ContentValues values = new ContentValues();
            values.put("eventid", event.eventId);
            values.put("timestamp", event.timestamp);
            values.put("type", type);
            // Only the additional data is stored as JSON text; id and time go in their own
            // columns, and loadEvents rebuilds the Event from all three.
            values.put("data", event.additionalData.toString());
            db.insert("events", null, values);
        }
    }

    public synchronized ArrayList<Event> loadEvents(String type) {
        ArrayList<Event> events = new ArrayList<>();
        // Ordered by timestamp ascending, so events come back oldest first; try-with-resources
        // closes the cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().query("events", new String[]{"eventid", "timestamp", "data"},
                "type = ?", new String[]{type}, null, null, "timestamp")) {
            while (c.moveToNext()) {
                JSONObject data;
                try {
                    data = new JSONObject(c.getString(2));
                } catch (JSONException e) {
                    data = null;
                }
                events.add(new Event(c.getInt(0), c.getLong(1), data));
            }
        }
        return events;
    }

    /**
     * The time of the newest stored event of the type, 0 when there is none.
     */
    public synchronized long getLatestEventTimestamp(String type) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT MAX(timestamp) FROM events WHERE type = ?", new String[]{type})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /**
     * Deletes the stored events of the type made up to the given time.
     */
    public synchronized void deleteEvents(String type, long upToTimestamp) {
        // The bound is inclusive: an event stamped exactly at upToTimestamp is deleted too; the
        // time is passed as a string argument.
        getWritableDatabase().delete("events", "type = ? AND timestamp <= ?", new String[]{type, Long.toString(upToTimestamp)});
    }
}
