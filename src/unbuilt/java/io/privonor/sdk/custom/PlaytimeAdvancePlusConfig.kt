/*
 * Holds the sequential and bonus event lists and the coin figures for a Playtime Advance Plus
 * configuration, built from either of two JSON layouts. The first constructor reads both event
 * arrays from one object under keys the caller supplies, and takes the coin totals from stored
 * fields. The second takes two separate objects, each holding an Events array, sums their
 * TotalCoinsPossible values and derives the highest coins from the parsed events. Both lists are
 * mutable and are filled only during construction.
 */
package io.privonor.sdk.custom

import org.json.JSONObject

internal class PlaytimeAdvancePlusConfig {
    val sequentialEvents = mutableListOf<PlaytimeAdvancePlusEvent>()
    val bonusEvents = mutableListOf<PlaytimeAdvancePlusEvent>()
    val totalCoins: Int
    val highestBonusEventCoins: Int
    val highestSequentialEventCoins: Int

    /**
     * Parses a configuration JSON object to extract event data and coin totals.
     *
     * The events are read from the arrays under the given keys; the coin totals are read
     * directly from [json].
     *
     * @param json The source JSON object.
     * @param sequentialEventsKey The key for the array of sequential events.
     * @param bonusEventsKey The key for the array of bonus events.
     */
    constructor(
        json: JSONObject,
        sequentialEventsKey: String?,
        bonusEventsKey: String?
    ) {
        // A missing or non-array value leaves the list empty; an element that is not an object
        // throws JSONException.
        json.optJSONArray(sequentialEventsKey)?.let { events ->
            for (i in 0 until events.length()) {
                sequentialEvents.add(PlaytimeAdvancePlusEvent(events.getJSONObject(i)))
            }
        }
        json.optJSONArray(bonusEventsKey)?.let { events ->
            for (i in 0 until events.length()) {
                bonusEvents.add(PlaytimeAdvancePlusEvent(events.getJSONObject(i)))
            }
        }

        // Totals default to 0 when absent and are taken as stored, without being checked against
        // the parsed events.
        totalCoins = json.optInt("TotalCoins")
        highestBonusEventCoins = json.optInt("HighestBonusEventCoins")
        highestSequentialEventCoins = json.optInt("HighestSequentialEventCoins")
    }

    /**
     * Here the highest-coin values come from the events themselves rather than from stored fields.
     */
    constructor(
        sequentialEventsJson: JSONObject?,
        bonusEventsJson: JSONObject?
    ) {
        sequentialEventsJson?.optJSONArray("Events")?.let { events ->
            for (i in 0 until events.length()) {
                sequentialEvents.add(PlaytimeAdvancePlusEvent(events.getJSONObject(i)))
            }
        }
        bonusEventsJson?.optJSONArray("Events")?.let { events ->
            for (i in 0 until events.length()) {
                bonusEvents.add(PlaytimeAdvancePlusEvent(events.getJSONObject(i)))
            }
        }

        // For example, a sequential TotalCoinsPossible of 300 and a bonus one of 50 give 350; a
        // null object contributes 0.
        totalCoins = sequentialEventsJson?.optInt("TotalCoinsPossible").let { it ?: 0 } +
                bonusEventsJson?.optInt("TotalCoinsPossible").let { it ?: 0 }

        // maxOfOrNull returns null for an empty list, so having no bonus events gives 0.
        highestBonusEventCoins = bonusEvents.maxOfOrNull { it.coins } ?: 0

        highestSequentialEventCoins = sequentialEvents.maxOfOrNull { it.coins } ?: 0
    }

    /**
     * Produces multi-line debug text: each event is followed by a comma, including the last one,
     * and an empty list prints Empty.
     */
    override fun toString(): String {
        return buildString {
            append("PlaytimeAdvancePlusConfig{")
            append("\n\ttotalCoins=").append(totalCoins)
            append("\n\tsequentialEvents=[ ")
            if (sequentialEvents.isEmpty()) {
                append("\n\tEmpty")
            }
            sequentialEvents.forEach {
                append(it.toString()).append(",")
            }
            append("\n\t],")
            append("\n\t bonusEvents=[ ")
            if (bonusEvents.isEmpty()) {
                append("\n\tEmpty")
            }
            bonusEvents.forEach {
                append(it.toString()).append(",")
            }
            append("\n\t],")
            append("\n\t highestBonusEventCoins=").append(highestBonusEventCoins)
            append("\n\t highestSequentialEventCoins=").append(highestSequentialEventCoins)
            append("\n\t}")
        }
    }
}
