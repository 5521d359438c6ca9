/*
 * Zero-argument function that returns a value computed from one target. Tag 0 treats the target as
 * an AFa1ySDK.AFa1vSDK and calls that class's static, and any other tag treats it as an AFc1dSDK.
 * Unlike the runnables here, it passes the static's result back to its caller.
 */
package com.appsflyer.internal;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    implements Function0
{

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = target;
    }

    @Override
    public final Object invoke()
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            return com.appsflyer.internal.AFc1dSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFc1dSDK)Wwwwwwwwwww);

        case 0: // '\0'
            return com.appsflyer.internal.AFa1ySDK.AFa1vSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFa1ySDK.AFa1vSDK)Wwwwwwwwwww);
        }
    }
}
