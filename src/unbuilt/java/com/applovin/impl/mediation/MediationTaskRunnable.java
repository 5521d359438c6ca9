/*
 * Holds up to six arguments and a kind selector so that run() can later make one of four static
 * calls, on MediationServiceImpl, MaxFullscreenAdImpl, a_2 in the ads package, or h_2. The general
 * constructor takes kind directly. The two typed constructors fix kind 1 or 3 and place their
 * arguments into the exact slots that run() casts for that kind. Nothing is checked until run()
 * executes.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.e5;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.t4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class MediationTaskRunnable implements Runnable {

    // Selects which deferred call run() performs.
    public final int kind;

    public final Object service;
    public final Object first;
    public final Object second;
    public final Object extra;
    public final Object other;
    public final Object activity;

    public MediationTaskRunnable(final Object service, final Object first, final Object second, final Object extra, final Object other, final Object activity, final int kind) {
        this.kind = kind;
        this.service = service;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.other = other;
        this.activity = activity;
    }

    /**
     * Fixes kind 1. The view group goes into extra and the lifecycle into other because case 1 of
     * run() reads them from there. All six final fields must be assigned in every constructor.
     */
    public MediationTaskRunnable(final MaxFullscreenAdImpl maxFullscreenAdImpl, final String identifier, final String url, final Activity activity, final ViewGroup viewGroup, final Lifecycle lifecycle) {
        kind = 1;
        this.service = maxFullscreenAdImpl;
        this.first = identifier;
        this.second = url;
        this.activity = activity;
        this.extra = viewGroup;
        this.other = lifecycle;
    }

    /**
     * Fixes kind 3, which run() reaches through its default branch. The slots do not follow the
     * parameter order: the adapter goes into second, the signal provider into service and the
     * logger into first, matching the casts in that branch. Changing either side alone turns the
     * call into a ClassCastException.
     */
    public MediationTaskRunnable(final h_2 adapter, final MaxSignalProvider signalProvider, final MaxAdapterSignalCollectionParameters parameters, final Activity activity, final e5 activityProvider, final t4 logger) {
        kind = 3;
        this.second = adapter;
        this.service = signalProvider;
        this.extra = parameters;
        this.activity = activity;
        this.other = activityProvider;
        this.first = logger;
    }

    @Override
    public final void run() {
        // Casting happens only here, so an object of the wrong type for its kind fails when the
        // task runs rather than when it is built. Case 2 expects Strings in service, first, extra
        // and activity, which only the general constructor can supply.
        switch (kind) {
            case 0:
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwww((MediationServiceImpl) service, (t4) first, (h_2) second, (MaxAdapterParametersImpl) extra, (e5) other, (Activity) activity);
                break;
            case 1:
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl) service, (String) first, (String) second, (Activity) activity, (ViewGroup) extra, (Lifecycle) other);
                break;
            case 2:
                com.applovin.impl.mediation.ads.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) service, (String) first, (MaxAdFormat) second, (String) extra, (k_2) other, (String) activity);
                break;
            default:
                // Every kind other than 0, 1 or 2 lands here, not just 3.
                h_2.Wwwwwwwwwwwwwwwwwwww((h_2) second, (MaxSignalProvider) service, (MaxAdapterSignalCollectionParameters) extra, (Activity) activity, (e5) other, (t4) first);
                break;
        }
    }
}
