/*
 * Bundles a boolean and two untyped references into a Runnable that forwards them to one of six
 * static methods from several libraries, picked by kind. The fields gain a type only inside run,
 * where each case casts target and payload to what its method needs. The three constructors differ
 * only in parameter order, and the one taking a g0_2 fixes kind at 2.
 */
package app.callbacks;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.g0_2;
import com.applovin.impl.t2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Hi;
import com.inmobi.media.ni;
import com.inmobi.media.oi;

import io.appmetrica.analytics.impl.oc;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final boolean flag;

    public final Object target;
    public final Object payload;

    public MultiTaskRunnable(boolean flag, Object target, Object payload, int kind) {
        this.kind = kind;

        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the first constructor, with the boolean after the references; in
     * both, kind alone decides the branch.
     */
    public MultiTaskRunnable(Object target, Object payload, boolean flag, int kind) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Delegates with kind 2 so the g0_2 case in run receives this target, flag and Runnable.
     */
    public MultiTaskRunnable(g0_2 target, boolean flag, Runnable payload) {
        this(target, payload, flag, 2);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ni.a((oi) target, (Hi) payload, flag);
                return;
            case 1:
                Processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Processor) target, (WorkGenerationalId) payload, flag);
                return;
            case 2:
                g0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((g0_2) target, flag, (Runnable) payload);
                return;
            // Kinds 3 and 4 both call t2_2 with the flag first, using target as the listener; kind
            // 3 needs a String payload and kind 4 a MaxAd.
            case 3:
                t2_2.Wwwwwwwwwwwwwwwwwwwww(flag, (MaxAdRequestListener) target, (String) payload);
                return;
            case 4:
                t2_2.Wwwwwwwwwwwwwwwww(flag, (MaxAdRevenueListener) target, (MaxAd) payload);
                return;
            // Kind 5, any larger value and any negative value end here, and they require target to
            // be an oc and payload a LocationControllerObserver.
            default:
                oc.a((oc) target, (LocationControllerObserver) payload, flag);
                return;
        }
    }
}
