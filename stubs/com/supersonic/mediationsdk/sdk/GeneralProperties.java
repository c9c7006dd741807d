package com.supersonic.mediationsdk.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Supersonic's general properties (see README, "Stand-ins"): the device properties
 * sent with every events batch, as GeneralPropertiesWorker gathered them.
 */
public final class GeneralProperties {
    private static final GeneralProperties instance = new GeneralProperties();
    private final Map<String, Object> properties = new HashMap<>();

    public static GeneralProperties getProperties() {
        return instance;
    }

    public synchronized void putKeys(Map<String, Object> keys) {
        properties.putAll(keys);
    }

    public synchronized JSONObject toJSON() {
        return new JSONObject(properties);
    }
}
