/*
 * Runnable that pairs an owner with one argument and hands both to a static on the owner's class,
 * the tag deciding both casts. Tag 0 uses AFb1kSDK with an AFh1pSDK argument, and tag 1 uses
 * AFa1ySDK with an AFh1mSDK argument. Tag 2 uses AFj1pSDK with a SensorEvent, tag 3 uses AFj1uSDK
 * with a Context, and tag 4 uses AFj1wSDK with a Context. Every other tag uses AFj1zSDK with a
 * Context.
 */
package com.appsflyer.internal;

import android.content.Context;
import android.hardware.SensorEvent;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Runnable
{

    /**
     * Must agree with the stored objects' types; for example, tag 2 expects an AFj1pSDK and a
     * SensorEvent, or run throws ClassCastException.
     */
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    /**
     * Parameter names fit only some tags; the second value can be a Context, SensorEvent, AFh1pSDK
     * or AFh1mSDK.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object sdk, Object event)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = sdk;
        Wwwwwwwwww = event;
    }

    @Override
    public final void run()
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            AFj1zSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1zSDK)Wwwwwwwwwww, (Context)Wwwwwwwwww);
            return;

        case 0: // '\0'
            AFb1kSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFb1kSDK)Wwwwwwwwwww, (AFh1pSDK)Wwwwwwwwww);
            return;

        case 1: // '\001'
            AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK)Wwwwwwwwwww, (AFh1mSDK)Wwwwwwwwww);
            return;

        case 3: // '\003'
            AFj1uSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1uSDK)Wwwwwwwwwww, (Context)Wwwwwwwwww);
            return;

        case 2: // '\002'
            AFj1pSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1pSDK)Wwwwwwwwwww, (SensorEvent)Wwwwwwwwww);
            return;

        case 4: // '\004'
            AFj1wSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFj1wSDK)Wwwwwwwwwww, (Context)Wwwwwwwwww);
            break;
        }
    }
}
