/*
 * Adapts one of three InitializeThread state handlers to a two-argument Kotlin function, so the
 * handler can be launched as a suspending block that receives a coroutine scope and a
 * continuation. The tag chosen at construction selects the handler: 0 selects
 * InitializeStateConfig, 1 selects InitializeStateDownloadWebView, and any other value selects
 * InitializeStateLoadWeb. The captured HTTP client provider is passed to whichever handler runs.
 */
package com.unity3d.services.core.configuration;

import com.unity3d.ads.core.domain.HttpClientProvider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Wwwwwwwwwwww;
    public final HttpClientProvider Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(HttpClientProvider httpClientProvider, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = httpClientProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                // The arguments are cast without a check, so a caller that passes anything other
                // than a CoroutineScope and a Continuation, in that order, gets a
                // ClassCastException.
                return InitializeThread.InitializeStateConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (CoroutineScope) obj, (Continuation) obj2);
            case 1:
                return InitializeThread.InitializeStateDownloadWebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (CoroutineScope) obj, (Continuation) obj2);
            default:
                return InitializeThread.InitializeStateLoadWeb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (CoroutineScope) obj, (Continuation) obj2);
        }
    }
}
