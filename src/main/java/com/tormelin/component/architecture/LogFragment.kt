/*
 * Fragment base class that brackets each framework lifecycle callback with a DEBUG-gated
 * toString() call. It forwards hidden-state, pause, resume, view-creation and user-visible-hint
 * events to the Sensors Data FragmentTrackHelper. Subclasses get this behaviour by extending it,
 * and the shared DEBUG flag is a single static switch for every instance. Each tracking call runs
 * after the superclass call, so the tracker sees the state the framework has just applied.
 */
package com.tormelin.component.architecture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class LogFragment : Fragment() {

    companion object {
        /**
         * JvmStatic exposes the flag to Java as static accessors on LogFragment, and one write
         * affects every instance.
         */
        @JvmStatic
        var DEBUG: Boolean = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (DEBUG) toString()
        super.onActivityCreated(savedInstanceState)
        if (DEBUG) toString()
    }

    override fun onAttach(context: Context) {
        if (DEBUG) toString()
        super.onAttach(context)
        if (DEBUG) toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (DEBUG) toString()
        super.onCreate(savedInstanceState)
        if (DEBUG) toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (DEBUG) toString()
        // There is only a before-call check here, since the superclass result is returned
        // directly.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        if (DEBUG) toString()
        super.onDestroy()
        if (DEBUG) toString()
    }

    override fun onDestroyView() {
        if (DEBUG) toString()
        super.onDestroyView()
        if (DEBUG) toString()
    }

    override fun onDetach() {
        if (DEBUG) toString()
        super.onDetach()
        if (DEBUG) toString()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        if (DEBUG) toString()
        super.onHiddenChanged(hidden)
        if (DEBUG) toString()
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        if (DEBUG) toString()
        super.onPause()
        if (DEBUG) toString()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    override fun onResume() {
        if (DEBUG) toString()
        super.onResume()
        if (DEBUG) toString()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    override fun onStart() {
        if (DEBUG) toString()
        super.onStart()
        if (DEBUG) toString()
    }

    override fun onStop() {
        if (DEBUG) toString()
        super.onStop()
        if (DEBUG) toString()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (DEBUG) toString()
        super.onViewCreated(view, savedInstanceState)
        if (DEBUG) toString()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The tag is built per instance from the runtime subclass name, so a subclass named
     * HomeFragment gets "CD-LogFragment - HomeFragment".
     */
    var TAG: String = "CD-LogFragment - ${javaClass.simpleName}"

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // This override has no DEBUG bracketing, and the hint is reported to the tracker after the
        // superclass stores it.
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
