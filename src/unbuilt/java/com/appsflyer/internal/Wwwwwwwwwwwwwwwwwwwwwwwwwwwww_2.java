/*
 * Runnable that acts on a single untyped target chosen by the tag. Tag 0 passes the target, as an
 * AFb1kSDK, to an AFb1kSDK static. Tag 1 passes it, as an AFd1zSDK, to an AFa1ySDK static. Any
 * other tag calls getRevenue on it as an AFd1lSDK and discards the value.
 */
package com.appsflyer.internal;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements Runnable
{

    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = target;
    }

    @Override
    public final void run()
    {
        switch(Wwwwwwwwwwww)
        {
        // Only the side effects of getRevenue matter here, since run cannot return its result.
        default:
            ((AFd1lSDK)Wwwwwwwwwww).getRevenue();
            return;

        case 1: // '\001'
            AFa1ySDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((AFd1zSDK)Wwwwwwwwwww);
            return;

        case 0: // '\0'
            AFb1kSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AFb1kSDK)Wwwwwwwwwww);
            break;
        }
    }
}
