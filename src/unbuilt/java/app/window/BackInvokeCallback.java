/*
 * Routes a system back-invoked callback to one of five ad-screen handlers, chosen by an integer
 * kind and applied to a target object stored at construction. Each branch casts the target to its
 * expected type, so kind and target must be paired correctly when created.
 */
package app.window;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.mbridge.msdk.config.activity.backdispatcher.b_2;
import com.opera.ads.internal.fullscreenad.AdActivity;

import yads.va2;

public final class BackInvokeCallback implements OnBackInvokedCallback {

    public final int kind;

    /**
     * A target whose type does not match kind makes the cast in onBackInvoked throw
     * ClassCastException.
     */
    public final Object target;

    public BackInvokeCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int currentKind = this.kind;
        Object obj = this.target;
        // Kinds 0 to 3 have fixed branches; any other value, negative included, takes the va2
        // branch.
        switch (currentKind) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) obj);
                break;
            case 1:
                AdActivity adActivity = (AdActivity) obj;
                int defaultFlag = AdActivity.Wwwwwwww;
                adActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
            case 2:
                b_2 dispatcher = (b_2) obj;
                dispatcher.a();
                break;
            case 3:
                ((io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
            default:
                va2.a((va2) obj);
                break;
        }
    }
}
