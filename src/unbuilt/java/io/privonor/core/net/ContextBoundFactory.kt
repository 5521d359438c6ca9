/*
 * Builds a new DatabaseHelper from the held context on every invoke.
 */
package io.privonor.core.net

import android.content.Context

class ContextBoundFactory(private val context: Context) : Function0<DatabaseHelper> {
    override fun invoke(): DatabaseHelper = DatabaseHelper(context)
}
