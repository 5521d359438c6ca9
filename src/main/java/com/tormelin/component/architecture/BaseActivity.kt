/*
 * Base activity that gives subclasses a main-thread coroutine scope, a SystemBar built on demand,
 * and a ViewModel lookup scoped to this activity. onDestroy cancels the scope.
 */
package com.tormelin.component.architecture

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.tormelin.component.systembar.SystemBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    protected var mSystemBar: SystemBar? = null

    /**
     * SystemBar.build runs on first access and the result is cached in mSystemBar. Setting
     * mSystemBar to null makes the next access build a new one.
     */
    val systemBar: SystemBar
        get() {
            if (mSystemBar == null) {
                mSystemBar = SystemBar.build(this)
            }
            return mSystemBar!!
        }

    fun <VM : ViewModel> getViewModel(
        c: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
    ) =
        if (factory == null) ViewModelProvider(this).get(c)
        else ViewModelProvider(this, factory).get(c)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the MainScope job, so coroutines launched from this activity after this
        // point never run.
        cancel()
    }
}
