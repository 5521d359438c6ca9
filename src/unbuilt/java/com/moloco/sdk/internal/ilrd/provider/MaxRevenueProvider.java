/*
 * Subscribes to AppLovin MAX revenue events through AppLovinCommunicator and reports whether that
 * worked through a state flow. start() calls registerMaxListener(), which obtains the
 * communicator, subscribes a MaxRevenueReceiver bound to this provider to the "max_revenue_events"
 * topic and returns a kotlin Result. start() then writes an ErrorState or AdData.requestId into
 * stateFlow, which starts at ProviderState.noneInfo. getState() and getImpressions() return
 * read-only views built once through MaxFlowSupplier lazies.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import app.util.PathStringUtils;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.moloco.sdk.internal.ilrd.AdData;
import com.moloco.sdk.internal.ilrd.ErrorState;
import com.moloco.sdk.internal.ilrd.ImpressionProvider;
import com.moloco.sdk.internal.ilrd.ProviderState;
import com.moloco.sdk.internal.ilrd.model.PurchaseCallback;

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

public final class MaxRevenueProvider implements ImpressionProvider {
    public final Context context;

    public final ContextScope scope;

    public final PurchaseCallback platform;

    public final Lazy stateLazy;

    public final Lazy sharedLazy;

    public final MutableStateFlow stateFlow;

    public final SharedFlowImpl sharedFlow;

    public MaxRevenueProvider(Context context, ContextScope scope) {
        this.context = context;
        this.scope = scope;
        this.platform = PurchaseCallback.MAX;
        this.stateLazy = LazyKt.lazy(new MaxFlowSupplier(this, 0));
        this.sharedLazy = LazyKt.lazy(new MaxFlowSupplier(this, 1));
        this.stateFlow = StateFlowKt.MutableStateFlow(ProviderState.noneInfo);
        this.sharedFlow = SharedFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, 0, null, 7);
    }

    @Override
    public final PurchaseCallback getPlatform() {
        return this.platform;
    }

    /**
     * Returns Unit on success or the failure as a Result; lookup failures are caught, but the
     * subscription itself is not.
     */
    public final Object registerMaxListener() {
        AppLovinCommunicator communicator;
        Object communicatorResult;
        Throwable lastRegisterResultObj;

        try {
            Result.Companion companion = Result.Companion;
            // Reading this static fails early when the AppLovin SDK is missing
            int probe = AppLovinCommunicatorMessage.Wwwwwwwwwwww;

            // The no-argument getInstance is tried first; if it throws, the overload taking the
            // stored context is used, and a failure there falls to the outer catch.
            try {
                communicator = AppLovinCommunicator.getInstance();
            } catch (Throwable e) {
                communicator = AppLovinCommunicator.getInstance(this.context);
            }

            communicatorResult = Result.constructor_impl(communicator);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            communicatorResult = PathStringUtils.wrapThrowableAsResult(e);
        }

        // On success a kotlin Result is the value itself, so the cast below recovers the
        // communicator.
        lastRegisterResultObj = Result.exceptionOrNull_impl(communicatorResult);
        if (lastRegisterResultObj == null) {
            ((AppLovinCommunicator) communicatorResult).subscribe(new MaxRevenueReceiver(this), "max_revenue_events");
            return Result.constructor_impl(Unit.INSTANCE);
        } else {
            return PathStringUtils.wrapThrowableAsResult(lastRegisterResultObj);
        }
    }

    @Override
    public final synchronized Object start() {
        Object registerResultObj = this.registerMaxListener();
        Throwable error = Result.exceptionOrNull_impl(registerResultObj);
        if (error != null) {
            this.stateFlow.setValue(new ErrorState(error.toString()));
        }

        // Exactly one of the two writes runs per call, so the state reflects the most recent
        // start().
        if (Result.isSuccess_impl(registerResultObj)) {
            this.stateFlow.setValue(AdData.requestId);
        }

        return registerResultObj;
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
