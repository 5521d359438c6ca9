package com.tormelin.component.core

import android.content.Context

/**
 * A component's entry point. CDRouter.init calls init on each registered one when the app starts.
 */
interface IComponentService {
    fun init(context: Context)
}
