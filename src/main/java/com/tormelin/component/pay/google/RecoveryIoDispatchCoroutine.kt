/*
 * Runs the manager's purchase restore on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.tormelin.component.pay.google

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到 IO 线程执行
 */
class RecoveryIoDispatchCoroutine(private val outer: GooglePayManager) {

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            outer.restorePurchases()
        }
    }
}
