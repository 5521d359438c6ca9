/*
 * Holds a lifecycle pair and, when invoked, passes both to AppLifecycle.doUpgrade.
 */
package com.opera.ads.internal.lifecycle

import androidx.lifecycle.Lifecycle
import applifecycle.AppLifecycle

internal class LifecycleUpgradeAction(
    private val lifecycle: Lifecycle,
    private val appLifecycle: AppLifecycle
) : () -> Unit {

    override fun invoke() {
        AppLifecycle.doUpgrade(lifecycle, appLifecycle)
    }
}
