/*
 * Turns a timed-reward JSON object into a TimedRewardMultiplierConfig made of one top-level flag
 * and a list of events. The list is built by walking the Events array in order and mapping each
 * element field by field. Most fields use org.json opt getters, so absent keys become false, 0 or
 * empty text instead of errors. Only a non-object element in Events makes getJSONObject throw
 * JSONException, which aborts the whole parse.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.TimedRewardMultiplierConfig
import io.privonor.sdk.internal.TimedRewardMultiplierEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The `TimedRewardMultiplierParser` class is responsible for parsing JSON data
 * and constructing a `TimedRewardMultiplierConfig` object. It provides a static
 * method to handle the parsing logic.
 */
class TimedRewardMultiplierParser {
    companion object {
        /**
         * Parses a JSON object to create a `TimedRewardMultiplierConfig` instance.
         *
         * @param timedRewardJsonObject The JSON object containing the configuration data.
         * @return A `TimedRewardMultiplierConfig` object if the parsing is successful, or `null` if the input is null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseMultiplierConfig(
            timedRewardJsonObject: JSONObject?
        ): TimedRewardMultiplierConfig? {
            if (timedRewardJsonObject == null) {
                return null
            }

            val isPlaytimeWithMultiplier =
                timedRewardJsonObject.optBoolean("IsPlaytimeWithMultiplier")
            val events = mutableListOf<TimedRewardMultiplierEvent>()
            // A missing Events array parses as an empty event list, not as null.
            val eventsJsonArray = timedRewardJsonObject.optJSONArray("Events") ?: JSONArray()

            for (i in 0 until eventsJsonArray.length()) {

                val eventJsonObject = eventsJsonArray.getJSONObject(i)
                val eventName = eventJsonObject.optString("EventName")

                // MultiplierFactorPercentage wins when present, Multiplier is the fallback, and
                // otherwise the factor is 0. Example: {MultiplierFactorPercentage:150,
                // Multiplier:2} gives 150, and {Multiplier:2} gives 2. Because has() picks the
                // branch, a present key with a non-numeric value yields 0 instead of falling
                // through to the next key.
                val multiplierFactor =
                    when {
                        eventJsonObject.has("MultiplierFactorPercentage") ->
                            eventJsonObject.optInt("MultiplierFactorPercentage")
                        eventJsonObject.has("Multiplier") ->
                            eventJsonObject.optInt("Multiplier")

                        else -> 0
                    }

                // A missing MultiplierLevels reads as 0, and so does a missing UsedLevels below.
                val multiplierLevels = eventJsonObject.optInt("MultiplierLevels")

                val description = eventJsonObject.optString("Description")

                val statusValue = eventJsonObject.optString("Status")
                // The status text is matched exactly against the three enum values. Anything else,
                // including an absent key, gives a null status.
                val status = when {
                    statusValue == TimedRewardMultiplierEvent.Status.PENDING.value -> TimedRewardMultiplierEvent.Status.PENDING
                    statusValue == TimedRewardMultiplierEvent.Status.ACTIVE.value -> TimedRewardMultiplierEvent.Status.ACTIVE
                    statusValue == TimedRewardMultiplierEvent.Status.FINISHED.value -> TimedRewardMultiplierEvent.Status.FINISHED
                    else -> null
                }

                // optString returns empty text for a missing key, so the let always runs. The
                // empty check is what maps an absent timestamp to null, and only non-empty text
                // reaches PlaytimeHelper.parseDate.
                val activatedAt = eventJsonObject.optString("ActivatedAt")?.let {
                    if (it.isNullOrEmpty())
                        null
                    else
                        PlaytimeHelper.parseDate(it)
                }

                // Uses the same null-on-empty handling as activatedAt.
                val lastUsedAt = eventJsonObject.optString("LastUsedAt")?.let {
                    if (it.isNullOrEmpty())
                        null
                    else
                        PlaytimeHelper.parseDate(it)
                }

                val usedLevels = eventJsonObject.optInt("UsedLevels")

                events.add(
                    TimedRewardMultiplierEvent(
                        eventName = eventName,
                        multiplierFactor = multiplierFactor,
                        multiplierLevels = multiplierLevels,
                        description = description,
                        status = status,
                        activatedAt = activatedAt,
                        lastUsedAt = lastUsedAt,
                        usedLevels = usedLevels
                    )
                )
            }

            return TimedRewardMultiplierConfig(
                isPlaytimeWithMultiplier = isPlaytimeWithMultiplier,
                events = events
            )
        }
    }
}
