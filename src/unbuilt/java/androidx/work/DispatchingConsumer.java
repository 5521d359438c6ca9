/*
 * Routes each accepted value by caseId: case 0 gives a Throwable to an
 * InitializationExceptionHandler, case 1 passes an i5 and the a_2 target to a_2, and any other
 * caseId passes an i5 and a String target to b_2.
 */
package androidx.work;

import androidx.core.util.Consumer;

import com.applovin.impl.i5;
import com.applovin.impl.sdk.ad.a_2;
import com.applovin.impl.sdk.ad.b_2;

public final class DispatchingConsumer implements Consumer {
    public final int caseId;
    /**
     * Its type depends on caseId: InitializationExceptionHandler for 0, a_2 for 1, String
     * otherwise.
     */
    public final Object dispatcher;

    public DispatchingConsumer(Object obj, int i) {
        this.caseId = i;
        this.dispatcher = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ((InitializationExceptionHandler) this.dispatcher).handleException((Throwable) obj);
                return;
            case 1:
        a_2.Wwwwwwwwwww((a_2) this.dispatcher, (i5) obj);
                return;
            default:
                b_2.Wwwwwwwwwwwwwwww((String) this.dispatcher, (i5) obj);
                return;
        }
    }
}
