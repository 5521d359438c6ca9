/*
 * Runs one of two static handlers for a show operation when run() executes, using the state, show
 * error and message string captured at construction. The integer tag picks the handler: 0 calls
 * the handler on ShowModuleDecoratorTimeout, and any other value calls the static method on
 * ShowOperationState itself.
 */
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwww;
    public final ShowOperationState Wwwwwwwwwww;
    public final String Wwwwwwwww;
    public final UnityAds.UnityAdsShowError Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String str, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = showOperationState;
        this.Wwwwwwwwww = unityAdsShowError;
        this.Wwwwwwwww = str;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ShowModuleDecoratorTimeout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
            default:
                ShowOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww, this.Wwwwwwwww);
                return;
        }
    }
}
