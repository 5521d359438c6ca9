/*
 * Forwards one callback to a target picked at construction: kind 0 casts the stored target to
 * VastView and calls its no-argument method, and any other kind casts it to
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 and calls that type's method.
 */
package ad.measure;

import io.bidmachine.iab.vast.activity.VastView;
import io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class BooleanConsumer implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    // 0: target is a VastView; otherwise a native ad object
    public final int kind;
    public final Object target;

    public BooleanConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void Wwwwwwwwwwwwwww(Object obj) {
        switch (this.kind) {
            case 0:
                VastView vastView = (VastView) this.target;
                // The argument must be a Boolean or null, or this cast throws ClassCastException
                // before the target is called.
                Boolean bool = (Boolean) obj;
                vastView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 nativeAd = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.target;
                Boolean value = (Boolean) obj;
                nativeAd.Wwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
        }
    }
}
