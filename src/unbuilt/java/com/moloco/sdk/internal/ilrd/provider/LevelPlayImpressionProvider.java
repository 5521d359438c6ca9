/*
 * Registers a listener with the LevelPlay mediation SDK and reports the outcome through a state
 * flow. start() calls registerImpressionListener(), which returns a kotlin Result, then writes
 * either an ErrorState carrying the failure text or AdData.requestId into stateFlow. getState()
 * and getImpressions() hand out read-only views of stateFlow and sharedFlow, each built once
 * through a FlowSupplier held in a Lazy. Until start() runs, the state stays
 * ProviderState.noneInfo.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import app.util.PathStringUtils;

import com.moloco.sdk.internal.ilrd.AdData;
import com.moloco.sdk.internal.ilrd.ErrorState;
import com.moloco.sdk.internal.ilrd.ImpressionProvider;
import com.moloco.sdk.internal.ilrd.ProviderState;
import com.moloco.sdk.internal.ilrd.model.PurchaseCallback;
import com.unity3d.mediation.LevelPlay;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

public final class LevelPlayImpressionProvider implements ImpressionProvider {
    public final Context context;

    public final PurchaseCallback platform;

    public final Lazy stateLazy;

    public final Lazy sharedLazy;

    public final MutableStateFlow stateFlow;

    public final SharedFlowImpl sharedFlow;

    public LevelPlayImpressionProvider(
            Context context,
            ContextScope scope
    ) {
        this.context = context;
        this.platform = PurchaseCallback.LEVELPLAY;
        // The lazies are created before the flow fields are assigned, which works because
        // FlowSupplier reads those fields only when first invoked.
        this.stateLazy = LazyKt.lazy(new FlowSupplier(this, 0));
        this.sharedLazy = LazyKt.lazy(new FlowSupplier(this, 1));
        this.stateFlow = StateFlowKt.MutableStateFlow(ProviderState.noneInfo);
        this.sharedFlow = SharedFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, 0, null, 7);
    }

    @Override
    public final PurchaseCallback getPlatform() {
        return this.platform;
    }

    /**
     * Returns a Result holding Unit on success or the caught Throwable on failure; an error from
     * the class lookups, the listener construction or the registration becomes a failed Result
     * instead of propagating.
     */
    public static Object registerImpressionListener() {
        Object result;
        Throwable lastRegisterResultObj;

        try {
            Result.Companion companion = Result.Companion;
            // Both lookups fail when the LevelPlay SDK is not on the classpath
            Class.forName("com.unity3d.mediation.LevelPlay");
            Class.forName("com.unity3d.mediation.impression.LevelPlayImpressionData");

            LevelPlayImpressionListener listener = new LevelPlayImpressionListener();
            LevelPlay.addImpressionDataListener(listener);

            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = PathStringUtils.wrapThrowableAsResult(e);
        }

        // The outcome is unpacked and rebuilt: a success becomes a fresh Unit result and a failure
        // is wrapped again from its Throwable.
        lastRegisterResultObj = Result.exceptionOrNull_impl(result);
        if (lastRegisterResultObj == null) {
            return Result.constructor_impl(Unit.INSTANCE);
        } else {
            return PathStringUtils.wrapThrowableAsResult(lastRegisterResultObj);
        }
    }

    @Override
    public final synchronized Object start() {
        Object result = registerImpressionListener();
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            this.stateFlow.setValue(new ErrorState(error.toString()));
        }

        // Success and failure are exclusive, so exactly one of the two writes runs per call and
        // the state reflects the latest start().
        if (Result.isSuccess_impl(result)) {
            this.stateFlow.setValue(AdData.requestId);
        }

        return result;
    }

    @Override
    public final StateFlow getState() {
        return (StateFlow)this.stateLazy.getValue();
    }

    @Override
    public final SharedFlow getImpressions() {
        return (SharedFlow)this.sharedLazy.getValue();
    }
}
