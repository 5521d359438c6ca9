/*
 * Base fragment built on LogFragment that gives subclasses a main-thread coroutine scope, a
 * SystemBar built on demand, and ViewModel lookups. Those lookups are scoped to the host activity
 * or to any store owner, which defaults to this fragment. Subclasses must supply onCreateView and
 * onViewCreated.
 */
package com.tormelin.component.architecture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.tormelin.component.systembar.SystemBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched through this scope run on the main dispatcher. They are cancelled in
 * onDestroy.
 */
abstract class BaseFragment : LogFragment(), CoroutineScope by MainScope() {
    protected var mSystemBar: SystemBar? = null

    /**
     * Every fragment of the same activity gets the same instance for a given class.
     * requireActivity throws if the fragment is detached.
     */
    fun <VM : ViewModel> getActivityViewModel(
        c: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
    ) =
        if (factory == null) ViewModelProvider(requireActivity()).get(c)
        else ViewModelProvider(requireActivity(), factory).get(c)

    /**
     * The first access calls SystemBar.build(this) and caches the result in mSystemBar. Setting
     * mSystemBar to null forces a rebuild on the next access.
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
        owner: ViewModelStoreOwner = this,
        factory: ViewModelProvider.Factory? = null,
    ) =
        if (factory == null) ViewModelProvider(owner).get(c)
        else ViewModelProvider(owner, factory).get(c)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so coroutines stop before the base
        // teardown runs.
        cancel()
        super.onDestroy()
    }
}
