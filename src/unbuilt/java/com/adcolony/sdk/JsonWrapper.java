/*
 * Wraps an org.json JSONObject and locks on that object for most reads and writes, so calls
 * through any wrappers sharing one JSONObject run one at a time. Readers come in three styles.
 * Plain get/opt forms give null, zero, NaN or a default when a key is missing or holds the wrong
 * type. The ...OrEmpty forms give a fresh empty wrapper instead. The ...OrThrow forms pass
 * JSONException on. Nested objects and arrays come back as new wrappers around the stored JSON
 * values themselves, so writes through them change this object, and put methods return this for
 * chaining.
 */
package com.adcolony.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {
    @NonNull
    public final JSONObject json;

    public JsonWrapper() {
        this(new JSONObject());
    }

    public JsonWrapper(@NonNull String data) throws JSONException {
        this(new JSONObject(data));
    }

    public JsonWrapper(@NonNull Map<?, ?> data) {
        this(new JSONObject(data));
    }

    /**
     * Rejects null here so that json is non-null for every method that locks on it.
     */
    public JsonWrapper(@NonNull JSONObject json) throws NullPointerException {
        if (json == null) throw new NullPointerException("json");
        this.json = json;
    }

    /**
     * Returns null for a missing key or JSON null. A non-string value such as the number 5 comes
     * back as its String.valueOf text, "5".
     */
    @Nullable
    public String getString(String key) {
        synchronized (json) {
            if (!json.isNull(key)) {
                Object object = json.opt(key);
                if (object instanceof String) {
                    return (String) object;
                } else if (object != null) {
                    return String.valueOf(object);
                }
            }
        }

        return null;
    }

    /**
     * Unlike getString, a missing key gives the library's empty-string fallback rather than null.
     */
    @Nullable
    public String optString(String key) {
        synchronized (json) {
            return json.optString(key);
        }
    }

    @Nullable
    public Object getObject(String key) {
        synchronized (json) {
            if (!json.isNull(key)) {
                return json.opt(key);
            }
        }

        return null;
    }

    /**
     * Returns null when the key is absent or holds something other than a JSON object.
     */
    @Nullable
    public JsonWrapper getJsonObject(String key) {
        synchronized (json) {
            JSONObject object = json.optJSONObject(key);
            return object == null ? null : new JsonWrapper(object);
        }
    }

    /**
     * The empty wrapper returned on a miss is not stored under key, so writes to it are not
     * reflected here.
     */
    @NonNull
    public JsonWrapper getJsonObjectOrEmpty(String key) {
        synchronized (json) {
            JSONObject object = json.optJSONObject(key);
            return object == null ? new JsonWrapper() : new JsonWrapper(object);
        }
    }

    @Nullable
    public JsonArrayWrapper getJsonArray(String key) {
        synchronized (json) {
            JSONArray jsonArray = json.optJSONArray(key);
            return jsonArray == null ? null : new JsonArrayWrapper(jsonArray);
        }
    }

    @NonNull
    public JsonArrayWrapper getJsonArrayOrEmpty(String key) {
        synchronized (json) {
            JSONArray jsonArray = json.optJSONArray(key);
            return jsonArray == null ? new JsonArrayWrapper() : new JsonArrayWrapper(jsonArray);
        }
    }

    public boolean optBoolean(String key) {
        synchronized (json) {
            return json.optBoolean(key);
        }
    }

    public boolean optBooleanWithDefault(String key, boolean defaultValue) {
        synchronized (json) {
            return json.optBoolean(key, defaultValue);
        }
    }

    public int optInt(String key, int defaultValue) {
        synchronized (json) {
            return json.optInt(key, defaultValue);
        }
    }

    public long optLong(String key, long defaultValue) {
        synchronized (json) {
            return json.optLong(key, defaultValue);
        }
    }

    /**
     * Use this form when 0 or NaN can't stand for "missing", for example optDouble("x", -1)
     * returns -1 for an absent key.
     */
    public double optDouble(String key, double defaultValue) {
        synchronized (json) {
            return json.optDouble(key, defaultValue);
        }
    }

    /**
     * Unlike getIntOrThrow, a missing or unconvertible value yields 0 instead of throwing.
     */
    public int getInt(String key) {
        synchronized (json) {
            return json.optInt(key);
        }
    }

    /**
     * json.getInt throws on a missing or non-numeric value, and that is turned into null. A number
     * such as 7.9 still comes back as 7 after int conversion.
     */
    @Nullable
    public Integer getIntegerOrNull(String key) {
        try {
            synchronized (json) {
                return json.getInt(key);
            }
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A missing or unconvertible value yields NaN, not 0, so test the result with Double.isNaN.
     */
    public double getDouble(String key) {
        synchronized (json) {
            return json.optDouble(key);
        }
    }

    @Nullable
    public Boolean getBooleanOrNull(String key) {
        try {
            synchronized (json) {
                return json.getBoolean(key);
            }
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Walks every key, so the cost grows with the object's size. key must be non-null because
     * equals is called on it, and a key mapped to JSON null still counts as present.
     */
    public boolean hasKey(String key) {
        boolean hasKey = false;

        synchronized (json) {
            Iterator i = keys();
            while (i.hasNext()) {
                String nextKey = (String) i.next();
                if (key.equals(nextKey)) {
                    hasKey = true;
                    break;
                }
            }
        }

        return hasKey;
    }

    public void remove(String key) {
        synchronized (json) {
            json.remove(key);
        }
    }

    /**
     * Removes each key that keys.contains does not report, deleting it through the iterator during
     * the walk.
     */
    public void retainKeys(@NonNull JsonArrayWrapper keys) {
        synchronized (json) {
            Iterator i = keys();
            while (i.hasNext()) {
                String key = (String) i.next();
                if (!keys.contains(key)) {
                    i.remove();
                }
            }
        }
    }

    /**
     * Copies every mapping from jsonWrapper into this one, overwriting equal keys. It holds this
     * object's lock, then the other's. A key whose get throws is skipped without notice, and
     * nested values are inserted as the same objects rather than copies.
     */
    public void putAll(@Nullable JsonWrapper jsonWrapper) {
        if (jsonWrapper == null) {
            return;
        }

        synchronized (json) {
            synchronized (jsonWrapper.json) {
                Iterator i = jsonWrapper.keys();
                while (i.hasNext()) {
                    String key = (String) i.next();
                    try {
                        json.put(key, jsonWrapper.json.get(key));
                    } catch (JSONException e) {
                    }
                }
            }
        }

    }

    /**
     * Each put returns this, so calls chain, as in new JsonWrapper().putString("a",
     * "x").putInt("n", 1).
     */
    @NonNull
    public JsonWrapper putString(String key, String value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
            return this;
        }
    }

    @NonNull
    public JsonWrapper putBoolean(String key, boolean value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
            return this;
        }
    }

    @NonNull
    public JsonWrapper putInt(String key, int value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
            return this;
        }
    }

    @NonNull
    public JsonWrapper putLong(String key, long value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
            return this;
        }
    }

    /**
     * JSONObject.put rejects NaN and infinite doubles with JSONException, since JSON cannot hold
     * them.
     */
    @NonNull
    public JsonWrapper putDouble(String key, double value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
            return this;
        }
    }

    /**
     * Stores value's own JSONObject, so later writes through value also appear here.
     */
    @NonNull
    public JsonWrapper putJsonObject(String key, @NonNull JsonWrapper value) throws JSONException {
        synchronized (json) {
            json.put(key, value.getJson());
            return this;
        }
    }

    @NonNull
    public JsonWrapper putJsonArray(String key, @NonNull JsonArrayWrapper value) throws JSONException {
        synchronized (json) {
            json.put(key, value.getJson());
            return this;
        }
    }

    public boolean isEmpty() {
        return length() == 0;
    }

    public int length() {
        return json.length();
    }

    /**
     * These OrThrow readers pass on JSONException for a missing or wrongly typed value, for
     * callers that must treat absence as an error.
     */
    public int getIntOrThrow(@NonNull String key) throws JSONException {
        synchronized (json) {
            return json.getInt(key);
        }
    }

    @NonNull
    public String getStringOrThrow(@NonNull String key) throws JSONException {
        synchronized (json) {
            return json.getString(key);
        }
    }

    public long getLongOrThrow(@NonNull String key) throws JSONException {
        synchronized (json) {
            return json.getLong(key);
        }
    }

    @NonNull
    public JsonArrayWrapper getJsonArrayOrThrow(@NonNull String key) throws JSONException {
        synchronized (json) {
            return new JsonArrayWrapper(json.getJSONArray(key));
        }
    }

    /**
     * Every value is turned into a string through optString, so nested objects and arrays become
     * their JSON text and numbers become their decimal text.
     */
    @NonNull
    public Map<String, String> toMap() {
        HashMap<String, String> result = new HashMap<>();

        synchronized (json) {
            Iterator i = keys();
            while (i.hasNext()) {
                String key = (String) i.next();
                result.put(key, optString(key));
            }
        }

        return result;
    }

    @NonNull
    public JSONObject getJson() {
        return json;
    }

    /**
     * The check and the put happen under one lock, so two racing putIntIfAbsent calls on the same
     * key get true only once. A key holding JSON null counts as present, so it is not overwritten.
     */
    public boolean putIntIfAbsent(@NonNull String key, int value)
            throws JSONException {
        synchronized (json) {
            if (!json.has(key)) {
                json.put(key, value);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    @NonNull
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }

    /**
     * Takes no lock itself. The methods here that walk keys hold the json lock around the whole
     * walk.
     */
    @NonNull
    public final Iterator<String> keys() {
        return json.keys();
    }
}
