/*
 * Formats rewarded-video events with the shared BaseEventsManager.format under table "RV", and
 * returns "" when the JSON cannot be built.
 */
package com.supersonic.mediationsdk.events;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.Event;

public final class RewardedVideoEventsFormatter {
    public String format(ArrayList<Event> events, JSONObject generalProperties) {
        return BaseEventsManager.format("RV", events, generalProperties);
    }
}
