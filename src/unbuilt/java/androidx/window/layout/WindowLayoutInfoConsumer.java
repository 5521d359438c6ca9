/*
 * Forwards each accepted WindowLayoutInfo, with the ProducerScope captured at construction, to a
 * static method of WindowInfoTrackerImpl$windowLayoutInfo$1 when caseId is 0, or of
 * WindowInfoTrackerImpl$windowLayoutInfo$2 for any other caseId.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowLayoutInfoConsumer implements Consumer {
    public final int caseId;
    public final ProducerScope scope;

    public WindowLayoutInfoConsumer(ProducerScope producerScope, int i) {
        this.caseId = i;
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
        WindowInfoTrackerImpl$windowLayoutInfo$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, (WindowLayoutInfo) obj);
                // Returning here keeps case 0 from falling through into the default call as well.
                return;
            default:
        WindowInfoTrackerImpl$windowLayoutInfo$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, (WindowLayoutInfo) obj);
        }
    }
}
