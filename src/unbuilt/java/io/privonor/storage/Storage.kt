/*
 * Stores typed values in one private SharedPreferences file, saving objects, lists and maps as
 * JSON strings made by a Joshi adapter. Every object, list and map write ends in the String set,
 * and every read starts from the String get, so those keys hold ordinary strings. Writes use
 * apply(), except removeKeys, which uses commit() so it can tell whether the write failed. On
 * reads, deserialization failures become null or the caller's default and are logged only when a
 * LogConfig was supplied.
 */
package io.privonor.storage

import android.content.Context
import android.content.SharedPreferences
import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.Types
import io.privonor.logger.LogConfig
import java.lang.reflect.ParameterizedType

/**
 * When logConfig is null, every error path in this class stays silent, because both logError and
 * removeKeys check it before logging.
 */
internal class Storage(
    private val context: Context,
    private val prefsName: String,
    private val logConfig: LogConfig?,
    private val joshi: Joshi
) {

    /**
     * Lazy, so the preferences file is opened on first use rather than when the object is built;
     * MODE_PRIVATE limits access to the calling app.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun get(key: String, defaultValue: Float): Float {
        return preferences.getFloat(key, defaultValue)
    }

    fun set(key: String, value: Float) {
        // apply() makes the new value visible to later reads at once and writes it to disk in the
        // background, so a failed write is never reported here.
        preferences.edit().putFloat(key, value).apply()
    }

    fun get(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun set(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun get(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun set(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }


    /**
     * The plain adapter is used here and nothing is caught, so a serialization exception reaches
     * the caller; trySetObject is the variant that swallows it.
     */
    fun <T : Any> setObject(key: String, value: T, type: Class<T>) {
        val json = joshi.adapter(type).toJson(value)
        set(key, json)
    }

    fun <T : Any> setObject(key: String, value: T, jsonAdapter: JsonAdapter<T>) {
        set(key, jsonAdapter.toJson(value))
    }

    fun <T : Any> setObjectList(
        key: String,
        value: List<T>?,
        elementClass: Class<T>
    ) {
        // The List type is built at runtime with the element class so the adapter knows the
        // element type, which a raw List class cannot carry.
        val parameterizedType = Types.newParameterizedType(List::class.java, elementClass)
        val adapter: JsonAdapter<List<T>> = joshi.adapter(parameterizedType)
        val json = adapter.toJson(value)
        set(key, json)
    }

    fun <T : Any> setObjectMap(key: String, value: Map<String, T>?, valueClass: Class<T>) {
        val parameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            valueClass
        )
        val adapter = joshi.adapter<Map<String, T>>(parameterizedType)
        set(key, adapter.toJson(value))
    }

    fun get(key: String): String? {
        // Returns null for a missing key; SharedPreferences throws ClassCastException if the key
        // holds a non-string, which the getObject family catches and turns into null or the
        // default.
        return preferences.getString(key, null)
    }

    fun set(key: String, value: String?) {
        // SharedPreferences treats a null value in putString as removing the key.
        preferences.edit().putString(key, value).apply()
    }

    fun get(key: String, defaultValue: String): String {
        // The elvis guards the platform-typed result, so the non-null return type holds even if
        // getString returns null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    fun set(key: String, value: Set<String>) {
        // A copy is stored so the caller's set is not shared with the preferences
        preferences.edit().putStringSet(key, value.toSet()).apply()
    }

    fun get(key: String, defaultValue: Set<String>): Set<String> {
        // The default is copied before it is handed over, and the original is returned if the
        // lookup yields null.
        return preferences.getStringSet(key, defaultValue.toSet()) ?: defaultValue
    }

    /**
     * A missing key returns null before any parsing, so it is never logged; only a parse failure
     * is, and only when report is true. Unlike the Class-based readers, this one uses the given
     * adapter as is, without lenient().
     */
    fun <T : Any> getObject(key: String, jsonAdapter: JsonAdapter<T>, report: Boolean = true): T? {
        return try {
            val json = get(key) ?: return null
            jsonAdapter.fromJson(json)
        } catch (exception: Exception) {
            if (report) {
                logError("Cached object deserialization error", "Key" to key, exception)
            }
            null
        }
    }

    /**
     * Falls back to defaultValue in three cases: the key is missing, fromJson returns null, or
     * parsing throws. Only the third case is logged, and it always is, since this overload has no
     * report flag.
     */
    fun <T : Any> getObject(key: String, jsonAdapter: JsonAdapter<T>, defaultValue: T): T {
        return try {
            val json = get(key)
            if (json != null) {
                jsonAdapter.fromJson(json) ?: defaultValue
            } else {
                defaultValue
            }
        } catch (exception: Exception) {
            logError("Cached object deserialization error", "Key" to key, exception)
            defaultValue
        }
    }

    fun <T : Any> getObject(key: String, objectClass: Class<T>, report: Boolean = true): T? {
        return try {
            val json = get(key) ?: return null
            // A lenient adapter is built on every read, while setObject writes with the plain
            // adapter from the same Joshi instance.
            val adapter: JsonAdapter<T> = joshi.adapter(objectClass).lenient()
            adapter.fromJson(json)
        } catch (exception: Exception) {
            if (report) {
                logError("Cached object deserialization error", "Key" to key, exception)
            }
            null
        }
    }

    fun <T : Any> getObject(key: String, objectClass: Class<T>, defaultValue: T): T {
        return try {
            val json = get(key)
            if (json != null) {
                val adapter: JsonAdapter<T> = joshi.adapter(objectClass).lenient()
                adapter.fromJson(json) ?: defaultValue
            } else {
                defaultValue
            }
        } catch (exception: Exception) {
            logError("Cached object deserialization error", "Key" to key, exception)
            defaultValue
        }
    }

    /**
     * Same flow as the Class-based getObject, but it parses a JSON array into a List of
     * elementClass, e.g. "[{...},{...}]" gives a two-element list.
     */
    fun <T : Any> getObjectList(key: String, elementClass: Class<T>, report: Boolean = true): List<T>? {
        return try {
            val json = get(key) ?: return null
            val parameterizedType: ParameterizedType =
                Types.newParameterizedType(List::class.java, elementClass)
            val adapter: JsonAdapter<List<T>> = joshi.adapter<List<T>>(parameterizedType).lenient()
            adapter.fromJson(json)
        } catch (exception: Exception) {
            if (report) {
                logError("Cached list deserialization error", "Key" to key, exception)
            }
            null
        }
    }

    /**
     * Both the default and the result are nullable, so a null default lets the caller tell "absent
     * or unreadable" apart from an empty list.
     */
    fun <T : Any> getObjectList(
        key: String,
        elementClass: Class<T>,
        defaultValue: List<T>?
    ): List<T>? {
        return try {
            val json = get(key)
            if (json != null) {
                val parameterizedType: ParameterizedType =
                    Types.newParameterizedType(List::class.java, elementClass)
                val adapter: JsonAdapter<List<T>> = joshi.adapter<List<T>>(parameterizedType).lenient()
                adapter.fromJson(json) ?: defaultValue
            } else {
                defaultValue
            }
        } catch (exception: Exception) {
            logError("Cached list deserialization error", "Key" to key, exception)
            defaultValue
        }
    }

    /**
     * T is allowed to be nullable, so a JSON object such as {"a":null} can give a map with a null
     * value for "a".
     */
    fun <T : Any?> getObjectMap(key: String, valueClass: Class<T>, report: Boolean = true): Map<String, T>? {
        return try {
            val json = get(key) ?: return null
            val parameterizedType: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                valueClass
            )
            val adapter: JsonAdapter<Map<String, T>> =
                joshi.adapter<Map<String, T>>(parameterizedType).lenient()
            adapter.fromJson(json)
        } catch (exception: Exception) {
            if (report) {
                logError("Cached map deserialization error", "Key" to key, exception)
            }
            null
        }
    }

    fun <T : Any?> getObjectMap(
        key: String,
        valueClass: Class<T>,
        defaultValue: Map<String, T>?
    ): Map<String, T>? {
        return try {
            val json = get(key)
            if (json != null) {
                val parameterizedType: ParameterizedType = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    valueClass
                )
                val adapter: JsonAdapter<Map<String, T>> =
                    joshi.adapter<Map<String, T>>(parameterizedType).lenient()
                adapter.fromJson(json) ?: defaultValue
            } else {
                defaultValue
            }
        } catch (exception: Exception) {
            logError("Cached map deserialization error", "Key" to key, exception)
            defaultValue
        }
    }

    fun set(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * All removals go into one editor and are written together. commit() blocks until the write
     * finishes and returns false if it failed, which is the only case that logs a warning.
     */
    fun removeKeys(vararg keys: String) {
        val sharedPref = preferences.edit()
        keys.forEach {
            sharedPref.remove(it)
        }
        if (!sharedPref.commit()) {
            // The data pairs the label with the vararg array itself, not with a joined string.
            val data = "Keys" to keys
            val config = logConfig
            if (config != null) {
                val log = config.logger.warn("Error trying to remove stored data")
                log.withTag(config.logTag)
                log.withData(data)
                log.log()
            }
        }
    }
    /**
     * The adapter lookup sits outside the try, so only a toJson failure is swallowed. On that
     * failure the early return skips set, so any value already stored under key stays unchanged.
     * Logging is off unless logErrors is true.
     */
    fun <T : Any> trySetObject(
        key: String,
        value: T,
        type: Class<T>,
        logErrors: Boolean = false
    ) {
        val adapter = joshi.adapter(type)
        val json = try {
            adapter.toJson(value)
        } catch (exception: Exception) {
            if (logErrors) {
                logError(
                    "Object serialization error",
                    "Key" to key,
                    exception
                )
            }
            return
        }
        set(key, json)
    }

    fun <T : Any> trySetObject(
        key: String,
        value: T,
        jsonAdapter: JsonAdapter<T>,
        logErrors: Boolean = false
    ) {
        // As in the Class-based overload, a toJson failure returns before set, so the stored value
        // is left untouched.
        val json = try {
            jsonAdapter.toJson(value)
        } catch (exception: Exception) {
            if (logErrors) {
                logError(
                    "Object serialization error",
                    "Key" to key,
                    exception
                )
            }
            return
        }
        set(key, json)
    }


    fun <T : Any> trySetObjectList(
        key: String,
        value: List<T>?,
        elementClass: Class<T>,
        logErrors: Boolean = false
    ) {
        // Building the parameterized type and getting the adapter happen outside the try, so
        // errors there still reach the caller; only list serialization is caught.
        val parameterizedType = Types.newParameterizedType(List::class.java, elementClass)
        val adapter: JsonAdapter<List<T>> = joshi.adapter(parameterizedType)
        val json = try {
            adapter.toJson(value)
        } catch (exception: Exception) {
            if (logErrors) {
                logError(
                    "List serialization error",
                    "Key" to key,
                    exception
                )
            }
            return
        }
        set(key, json)
    }



    fun <T : Any> trySetObjectMap(
        key: String,
        value: Map<String, T>?,
        valueClass: Class<T>,
        logErrors: Boolean = false
    ) {
        // Map keys are fixed to String, matching JSON object keys; the value class decides how
        // each entry is written.
        val parameterizedType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            valueClass
        )
        val adapter = joshi.adapter<Map<String, T>>(parameterizedType)
        val json = try {
            adapter.toJson(value)
        } catch (exception: Exception) {
            if (logErrors) {
                logError(
                    "Map serialization error",
                    "Key" to key,
                    exception
                )
            }
            return
        }
        set(key, json)
    }

    /**
     * Every error report comes through here. Each one gets the configured tag, a single key/value
     * data pair and the exception, and nothing is logged when there is no LogConfig.
     */
    private fun logError(message: String, data: Pair<String, Any?>, error: Exception) {
        val config = logConfig ?: return
        val log = config.logger.error(message)
        log.withTag(config.logTag)
        log.withData(data)
        log.withError(error)
        log.log()
    }

    fun has(key: String): Boolean {
        // Reports presence whatever the stored type, so a key written by any setter counts.
        return preferences.contains(key)
    }

    fun getAllKeys(): Set<String> {
        // Returns the key set of the map from getAll, which covers keys of every type in this
        // preferences file, including those written by other code using the same file name.
        return preferences.all.keys
    }
}
