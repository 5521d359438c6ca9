/*
 * Defines the base that each payment channel extends: a component service whose pay call receives
 * the created order and reports the outcome through a callback.
 */
package com.tormelin.component.pay.base

import android.app.Activity
import android.content.Context
import com.tormelin.component.core.IComponentService
import com.tormelin.component.pay.base.model.PayCreateOrderResult
import com.tormelin.component.pay.base.model.PayRequestItem

abstract class IPayInstance : IComponentService {

    override fun init(context: Context) {}

    /**
     * Activity and callback may both be null.
     */
    abstract fun pay(activity: Activity?, item: PayRequestItem, order: PayCreateOrderResult, callback: PayCallback?)

    open fun onRelease() {}
}
