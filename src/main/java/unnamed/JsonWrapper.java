/*
 * Base for the response classes. It parses a JSON string once and offers lookups that return null
 * or false instead of throwing when a lookup fails. toList and convert recursively turn a
 * JSONArray into Java lists and maps, replacing JSON null with Java null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    private JSONObject json;

    /**
     * Leaves json null, and has, isNull and the getters dereference it, so they need the parsing
     * constructor.
     */
    public JsonWrapper() {}

    public JsonWrapper(String response) {
        try {
            this.json = new JSONObject(response);
        } catch (JSONException e) {
            // Malformed input becomes an empty object, so every key then reads as missing.
            this.json = new JSONObject();
        }
    }

    public final boolean has(String key) {
        return this.json.has(key);
    }

    public final boolean isNull(String key) {
        return this.json.isNull(key);
    }

    public final Object getObject(String key) {
        Object object = null;
        try {
            // A failed lookup, such as a missing key, gives null.
            object = this.json.get(key);
        } catch (JSONException e) {}
        return object;
    }

    public final String getString(String key) {
        String string = null;
        try {
            string = this.json.getString(key);
        } catch (JSONException e) {}
        return string;
    }

    public final boolean getBoolean(String key) {
        boolean bool = false;
        try {
            // A failed lookup gives false, so a missing key reads the same as an explicit false.
            bool = this.json.getBoolean(key);
        } catch (JSONException e) {}
        return bool;
    }

    /**
     * Example: [1, {"k": null}, [2]] becomes a list holding 1, a map with k mapped to null, and a
     * nested list holding 2.
     */
    public final List toList(JSONArray array) throws JSONException {
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(convert(array.get(i)));
        }
        return list;
    }

    private Object convert(Object object) throws JSONException {
        // JSONObject.NULL is a sentinel compared by identity and becomes Java null.
        if (object == JSONObject.NULL) {
            object = null;
        } else if ((object instanceof JSONObject)) {
            JSONObject jobject = (JSONObject) object;
            object = new HashMap();
            Iterator it = jobject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = jobject.get(key);
                value = convert(value);
                ((Map) object).put(key, value);
            }
        } else if ((object instanceof JSONArray)) {
            object = toList((JSONArray) object);
        }
        // Strings, numbers and booleans pass through unchanged.
        return object;
    }
}
