package com.tormelin.component.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Every coroutine started here runs in viewModelScope, so all of them are cancelled when the
 * ViewModel is cleared; work that must outlive the screen cannot use these helpers.
 */
open class BaseViewModel : ViewModel() {


    /**
     * Runs a block of code within a coroutine to get a result of type [T].
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Deferred] that will hold the result of type [T].
     */
    fun <T> async(function: suspend CoroutineScope.() -> T): Deferred<T> {
        // With no dispatcher given, viewModelScope runs on the main thread, so blocking calls here
        // freeze the UI.
        return viewModelScope.async(block = function)
    }

    /**
     * Runs a block of code within a coroutine on the default dispatcher to get a result of type [T].
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Deferred] that will hold the result of type [T].
     */
    fun <T> asyncOnDefaultDispatcher(function: suspend CoroutineScope.() -> T): Deferred<T> {
        return viewModelScope.async(Dispatchers.Default, block = function)
    }

    /**
     * Runs a block of code within a coroutine on the I/O dispatcher to get a result of type [T].
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Deferred] that will hold the result of type [T].
     */
    fun <T> asyncOnIO(function: suspend CoroutineScope.() -> T): Deferred<T> {
        return viewModelScope.async(Dispatchers.IO, block = function)
    }

    /**
     * Launches a block of code within a coroutine.
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Job] that represents the lifecycle of the coroutine.
     */
    fun launch(function: suspend CoroutineScope.() -> Unit): Job {
        // An uncaught exception from a launched block is not stored anywhere and goes to the
        // uncaught exception handler, which by default crashes the app.
        return viewModelScope.launch(block = function)
    }

    /**
     * Launches a block of code within a coroutine on the default dispatcher.
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Job] that represents the lifecycle of the coroutine.
     */
    fun launchOnDefaultDispatcher(function: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Default, block = function)
    }

    /**
     * Launches a block of code within a coroutine on the I/O dispatcher.
     *
     * @param function The block of code to be executed within the coroutine.
     * @return A [Job] that represents the lifecycle of the coroutine.
     */
    fun launchOnIO(function: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO, block = function)
    }


}
