/*
 * Abstract push provider whose subclasses supply an integer push type, a device token, and a
 * Context-based init step.
 */
package com.tormelin.component.push.base

import android.content.Context

abstract class BasePushInstance {
    companion object {
        const val PUSH_TYPE_UMENG = 0
        const val PUSH_TYPE_FIREBASE = 1
    }

    abstract val pushType: Int
    abstract val deviceToken: String

    abstract fun init(context: Context)
}
