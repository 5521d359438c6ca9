package com.tormelin.component.languageresource.drawable

import android.content.Context
import android.content.res.Resources

/**
 * A layer of locale resources over an app's own resources.
 */
interface CDResource {
    fun clearCache()

    fun wrapBaseContext(context: Context): Context

    fun wrapResource(resources: Resources): Resources
}
