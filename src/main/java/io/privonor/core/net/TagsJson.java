/*
 * Turns nested maps and collections into org.json trees and tests a string against the current
 * process name. mapToJson and collectionToJson call each other for nested values, so a map holding
 * a list of maps becomes a JSONObject holding a JSONArray of JSONObjects. Both check types in the
 * same order and store anything unmatched as its String.valueOf text. A map or collection that
 * contains itself recurses until the stack overflows.
 */
package io.privonor.core.net;

import android.app.Application;
import android.os.Build;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TagsJson {
    /**
     * Adds one entry per map entry, keyed by String.valueOf(key), so a null key becomes "null" and
     * two keys with the same text leave only the later-iterated value.
     */
    public static JSONObject mapToJson(Map map) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            String valueOf = String.valueOf(key);
            if (value instanceof Map) {
                jSONObject.put(valueOf, mapToJson((Map) value));
            } else if (value instanceof List) {
                jSONObject.put(valueOf, collectionToJson((Collection) value));
            } else if (value instanceof JsonSerializable) {
                jSONObject.put(valueOf, ((JsonSerializable) value).toJson());
            } else if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
                jSONObject.put(valueOf, value);
            } else if (value instanceof Integer) {
                jSONObject.put(valueOf, ((Number) value).intValue());
            } else if (value instanceof Long) {
                jSONObject.put(valueOf, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                jSONObject.put(valueOf, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                jSONObject.put(valueOf, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                jSONObject.put(valueOf, ((Number) value).doubleValue());
            } else {
                // A null value is stored as the string "null", so the key stays present.
                jSONObject.put(valueOf, String.valueOf(value));
            }
        }
        return jSONObject;
    }

    /**
     * Appends elements in iterator order; any Collection element, a Set included, becomes a nested
     * array.
     */
    public static JSONArray collectionToJson(Collection collection) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Map) {
                jSONArray.put(mapToJson((Map) next));
            } else if (next instanceof Collection) {
                jSONArray.put(collectionToJson((Collection) next));
            } else if (next instanceof JsonSerializable) {
                jSONArray.put(((JsonSerializable) next).toJson());
            } else if ((next instanceof JSONObject) || (next instanceof JSONArray)) {
                jSONArray.put(next);
            } else if (next instanceof Integer) {
                jSONArray.put(((Number) next).intValue());
            } else if (next instanceof Long) {
                jSONArray.put(((Number) next).longValue());
            } else if (next instanceof Boolean) {
                jSONArray.put(((Boolean) next).booleanValue());
            } else if (next instanceof Float) {
                jSONArray.put(((Number) next).floatValue());
            } else if (next instanceof Double) {
                jSONArray.put(((Number) next).doubleValue());
            } else {
                jSONArray.put(String.valueOf(next));
            }
        }
        return jSONArray;
    }

    /**
     * Returns true at once when str begins with "java" or "android"; otherwise takes the process
     * name's text before its first colon and returns true only when str does not begin with it, or
     * false when no such text is found. Example: process "com.example.app:sync" gives
     * "com.example.app", so "com.example.app.Foo" yields false and "org.other.Bar" yields true.
     * Matching is case-sensitive.
     */
    public static boolean isMainProcess(String str) {
        if (!StringsKt.startsWith(str, "java", false) && !StringsKt.startsWith(str, "android", false)) {
            String processPrefix = null;
            String processName;
            // Application.getProcessName exists from API 28; older releases read
            // ActivityThread.currentProcessName by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                try {
                    processName = (String) Class.forName("android.app.ActivityThread")
                            .getDeclaredMethod("currentProcessName", (Class[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    // If reflection fails, the name becomes "PID" plus the process id, and str is
                    // compared against that text.
                    processName = "PID" + android.os.Process.myPid();
                }
            }
            if (processName != null) {
                // Kotlin's split with limit 0 keeps trailing empty segments, unlike Java's
                // String.split, so "app:" gives ["app", ""].
                List<String> parts = new Regex(":").split(processName, 0);
                Collection trimmed;
                // Drop trailing empty segments before taking the first one
                trim: {
                    if (!parts.isEmpty()) {
                        // Walks back from the end; after previous() returns index i, nextIndex()
                        // is i, so take(i + 1) keeps everything up to the last non-empty segment:
                        // ["app", "", ""] becomes ["app"].
                        ListIterator<String> listIterator = parts.listIterator(parts.size());
                        while (listIterator.hasPrevious()) {
                            if (listIterator.previous().length() != 0) {
                                trimmed = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    // Reached only when every segment is empty, as for the name ":", which leaves
                    // the prefix null and the result false.
                    trimmed = EmptyList.INSTANCE;
                }
                String[] partArray = (String[]) trimmed.toArray(new String[0]);
                if (partArray.length != 0) {
                    processPrefix = partArray[0];
                }
            }
            if (processPrefix == null) {
                return false;
            }
            return !StringsKt.startsWith(str, processPrefix, false);
        }
        return true;
    }
}
