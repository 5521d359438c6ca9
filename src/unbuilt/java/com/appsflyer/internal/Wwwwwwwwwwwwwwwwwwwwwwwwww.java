/*
 * Runnable that invokes one of three AFd1ySDK statics on the held instance. Tag 0 and tag 1 each
 * have a method, and every other tag runs the default method.
 */
package com.appsflyer.internal;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww
    implements Runnable
{

    public final int Wwwwwwwwwwww;
    public final AFd1ySDK Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww(AFd1ySDK sdk, int i)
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
            AFd1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 0: // '\0'
            AFd1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 1: // '\001'
            AFd1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            break;
        }
    }
}
