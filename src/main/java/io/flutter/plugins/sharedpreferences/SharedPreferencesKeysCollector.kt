/*
 * Wraps a downstream collector so that each Preferences snapshot is passed on as its key set only.
 */
package io.flutter.plugins.sharedpreferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SharedPreferencesKeysCollector(
    private val downstream: FlowCollector<Set<Any>>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Values are dropped here, so downstream receives just the keys present in each snapshot,
        // or an empty set when none are stored.
        downstream.emit(value.asMap().keys)
    }
}
