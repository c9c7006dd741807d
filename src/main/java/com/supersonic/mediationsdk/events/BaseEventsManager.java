package com.supersonic.mediationsdk.events;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Event;

/**
 * What the interstitial and rewarded-video events managers share.
 */
public abstract class BaseEventsManager {
    /**
     * The provider named in the event's data, "" when none is.
     */
    String getProviderNameForEvent(Event event) {
        return event.additionalData.optString("provider", "");
    }

    /**
     * The payload sent to the collector: the general properties, the table and the events.
     */
    static String format(String table, ArrayList<Event> events, JSONObject generalProperties) {
        try {
            JSONArray data = new JSONArray();
            for (Event event : events) {
                data.put(event.toJSON());
            }
            JSONObject payload = new JSONObject(generalProperties == null ? "{}" : generalProperties.toString());
            return payload.put("table", table).put("data", data).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
