/*
 * Routes one callback result according to an integer code chosen at construction. Code 0 forwards
 * the Result to a CacheResultCallback. Code 1 reports a failed Result as event 9004 on an
 * AdControllerImpl's event reporter. Any other code treats the result as connection info and
 * pushes it into a web view as JavaScript.
 */
package app.ads;

import com.opera.ads.webview.h_2;

import java.util.LinkedHashSet;

import ads.analytics.EventReporter;
import ads.network.ConnectionInfo;
import ads.network.ResultCallback;

import kotlin.Result;

public final class DispatchCallback implements ResultCallback {
    public final int code;
    public final Object target;

    public DispatchCallback(Object target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void invoke(Object result) {
        Object unbox;
        switch (code) {
            case 0:
                ((CacheResultCallback) target).invoke((Result) result);
                break;
            case 1:
                AdController adController = (AdControllerImpl) target;
                unbox = ((Result) result).unbox_impl();
                // Only failures are reported; a success, or a controller with no event reporter
                // yet, sends nothing.
                if (Result.exceptionOrNull_impl(unbox) != null) {
                    EventReporter adEventReporter = adController.eventReporter;
                    if (adEventReporter != null) {
                        LinkedHashSet sentEvents = EventReporter.sentEvents;
                        adEventReporter.sendEvent(9004, null);
                    }
                }
                break;
            default:
                h_2 adView = (h_2) target;
                ConnectionInfo info = (ConnectionInfo) result;
                Object obj = h_2.Illlllll;
                StringBuilder sb = new StringBuilder();
                // Builds a call such as window.operaBridge.notifyConnectionChange('T', 'S'), where
                // T is the connection type and S is the network state.
                sb.append("window.operaBridge.notifyConnectionChange(");
                sb.append("'" + info.getConnectionType() + "', '" + info.networkState + "'");
                sb.append(")");
                adView.Wwwwwwwwwwwwwwwwwwwwwwwwwww(sb.toString());
                break;
        }
    }
}
