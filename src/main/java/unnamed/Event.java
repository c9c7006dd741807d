package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mediation event: its id, its additional data and the time it was made.
 */
public final class Event {
    public final int eventId;
    public final long timestamp;
    public final JSONObject additionalData;

    public Event(int eventId, JSONObject additionalData) {
        this(eventId, System.currentTimeMillis(), additionalData);
    }

    public Event(int eventId, long timestamp, JSONObject additionalData) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.additionalData = additionalData == null ? new JSONObject() : additionalData;
    }

    public void putData(String key, Object value) {
        try {
            additionalData.put(key, value);
        } catch (JSONException e) {
        }
    }

    /**
     * The event as it is sent: its id, its time and its data.
     */
    public JSONObject toJSON() throws JSONException {
        return new JSONObject(additionalData.toString()).put("eventId", eventId).put("timestamp", timestamp);
    }
}
