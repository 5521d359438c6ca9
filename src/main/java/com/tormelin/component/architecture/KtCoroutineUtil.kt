/*
 * Builds named coroutine scopes backed by a SupervisorJob and lets Java callers start or cancel
 * work on them. Two shared scopes, one on the main dispatcher and one on IO, are created once when
 * the object is first used. invokeFromJava runs a function on IO inside a given scope and posts
 * its result or error back on the main thread, while cancelFromJava cancels a scope along with all
 * its children.
 */
package com.tormelin.component.architecture

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object KtCoroutineUtil {

    val globalMainCoroutineScope: CoroutineScope = mainCoroutineScope("CDGlobalCoroutineMain")

    val globalIOCoroutineScope: CoroutineScope = ioCoroutineScope("CDGlobalCoroutineIO")

    /**
     * [java]取消传入的协程
     */
    fun cancelFromJava(coroutineScope: CoroutineScope?) {
        coroutineScope?.run {
            // cancel() throws IllegalStateException when the scope has no Job. runCatching
            // swallows that, and a null scope is ignored.
            runCatching {
                cancel()
            }
        }
    }

    /**
     * [java]执行协程：在IO线程执行，结果或异常回调到主线程
     */
    fun <T> invokeFromJava(
        coroutineScope: CoroutineScope?,
        function: () -> T,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        coroutineScope?.run {
            launch {
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        function.invoke()
                    }.getOrElse { exception ->
                        withContext(Dispatchers.Main) {
                            onError.invoke(exception)
                        }
                        // Returning null here also means failure, so a function whose own result
                        // is null never reaches onSuccess either.
                        return@withContext null
                    }
                }
                result?.run {
                    withContext(Dispatchers.Main) {
                        onSuccess.invoke(result)
                    }
                }
            }
        }
    }

    /**
     * IO线程协程
     */
    fun ioCoroutineScope(name: String? = null): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name ?: "CDCoroutineIO"))

    /**
     * 主线程协程
     */
    fun mainCoroutineScope(name: String? = null): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName(name ?: "CDCoroutineMain"))
}
