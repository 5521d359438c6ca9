/*
 * Routes a Moloco initialization status callback to one of two mediation adapters, chosen by the
 * int tag fixed at construction. With tag 0, the status, adapter and listener go to the
 * same-package MolocoMediationAdapter, with the listener treated as a MaxAdapter completion
 * listener. With any other tag, they go to the Google mediation MolocoMediationAdapter, with the
 * listener treated as an InitializationCompleteCallback.
 */
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements MolocoInitializationListener
{

    /**
     * Route selector: 0 picks the same-package adapter, and every other value picks the Google
     * mediation adapter.
     */
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Held as Object so one class can serve both adapter types; a tag that does not match the
     * stored types throws ClassCastException only when the status arrives.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object adapter, Object listener)
    {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = adapter;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = listener;
    }

    @Override
    public final void onMolocoInitializationStatus(MolocoInitStatus status)
    {
        switch(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        {
        default:
            com.google.ads.mediation.moloco.MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.ads.mediation.moloco.MolocoMediationAdapter)Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (InitializationCompleteCallback)Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, status);
            return;

        case 0: // '\0'
            MolocoMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MolocoMediationAdapter)Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (MaxAdapter.OnCompletionListener)Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, status);
            break;
        }
    }
}
