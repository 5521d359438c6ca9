/*
 * Runnable that passes its AFg1bSDK array to one of two AFLogger statics, chosen by the tag: 0
 * picks one static, and any other value picks the other.
 */
package com.appsflyer;

import com.appsflyer.internal.AFg1bSDK;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    public final int Wwwwwwwwwwww;
    public final AFg1bSDK[] Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AFg1bSDK[] sdks, int i)
    {
        Wwwwwwwwwwww = i;
        Wwwwwwwwwww = sdks;
    }

    @Override
    public final void run()
    {
        switch(Wwwwwwwwwwww)
        {
        default:
            com.appsflyer.AFLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            return;

        case 0: // '\0'
            com.appsflyer.AFLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww);
            break;
        }
    }
}
