/*
 * Runnable that invokes one of two AFa1ySDK statics on the held instance. Tag 0 runs one method,
 * and any other tag runs the other.
 */
package com.appsflyer.internal;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Runnable
{

    public final int Wwwwwwwwwwww;
    public final AFa1ySDK Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AFa1ySDK sdk, int i)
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
            AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 0: // '\0'
            AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            break;
        }
    }
}
