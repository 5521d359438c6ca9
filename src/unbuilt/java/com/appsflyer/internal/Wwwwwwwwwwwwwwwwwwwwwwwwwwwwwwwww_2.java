/*
 * One object that implements three callback interfaces, all forwarding to statics on a single
 * stored owner. Configuration changes and finished remote-config updates cast the owner to
 * AFa1ySDK, while a successful App Set ID task casts it to AFb1hSDK. An instance therefore only
 * works for the callbacks that match its owner's actual type.
 */
package com.appsflyer.internal;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements AFd1uSDK.AFa1uSDK, AFf1oSDK, OnSuccessListener
{

    /**
     * Owner shared by all three callbacks; its runtime type decides which callbacks can run
     * without a ClassCastException.
     */
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object owner)
    {
        Wwwwwwwwwwww = owner;
    }

    @Override
    public void onConfigurationChanged(boolean flag)
    {
        AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK)Wwwwwwwwwwww, flag);
    }

    @Override
    public void onRemoteConfigUpdateFinished(AFf1qSDK result)
    {
        AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK)Wwwwwwwwwwww, result);
    }

    @Override
    public void onSuccess(Object info)
    {
        // Called by a Google Play services task on success; the result must be an AppSetIdInfo.
        AFb1hSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFb1hSDK)Wwwwwwwwwwww, (AppSetIdInfo)info);
    }
}
