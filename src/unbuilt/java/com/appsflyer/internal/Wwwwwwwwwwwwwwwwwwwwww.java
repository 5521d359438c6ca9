/*
 * Runnable that calls one of four AFj1sSDK statics, each given the held AFj1sSDK and Runnable.
 * Tags 0, 1 and 2 each select their own method, and any other tag falls to the default method.
 * Nothing is returned, so each method's effect is its only output.
 */
package com.appsflyer.internal;

public final class Wwwwwwwwwwwwwwwwwwwwww implements Runnable {

    public final int Wwwwwwwwwwww;
    public final AFj1sSDK Wwwwwwwwwww;
    public final Runnable Wwwwwwwwww;

    /**
     * Argument order is instance, runnable, then tag.
     */
    public Wwwwwwwwwwwwwwwwwwwwww(AFj1sSDK sdk, Runnable runnable, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = sdk;
        Wwwwwwwwww = runnable;
    }

    @Override
    public final void run()
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            com.appsflyer.internal.AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
            return;

        case 0: // '\0'
            com.appsflyer.internal.AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
            break;

        case 1: // '\001'
            com.appsflyer.internal.AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
            return;

        case 2: // '\002'
            com.appsflyer.internal.AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
            break;
        }
    }
}
