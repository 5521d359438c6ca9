/*
 * Runnable that invokes one of three AFj1mSDK statics on the held instance. Tags 0 and 1 select
 * their own methods, and every other tag uses the default one.
 */
package com.appsflyer.internal;

public final class Wwwwwwwwwwwwwwwwwwwwwww
    implements Runnable
{

    public final int Wwwwwwwwwwww;
    public final AFj1mSDK Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww(AFj1mSDK sdk, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = sdk;
    }

    @Override
    public final void run()
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 0: // '\0'
            AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 1: // '\001'
            AFj1mSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            break;
        }
    }
}
