/*
 * Callable that returns one value derived from a stored target, with kind deciding how the target
 * is cast and which accessor produces the result. Each call does its lookup afresh and returns it
 * directly; nothing is cached, so repeated calls repeat the work. A target whose runtime type does
 * not match its kind fails with ClassCastException only when call runs. Because call declares
 * IOException, callers must handle it even for branches that do no I/O.
 */
package app.bridge;

import android.content.res.AssetFileDescriptor;
import android.view.WindowManager;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.Wwwww_2;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.privonor.core.net.p;
import io.privonor.core.net.u3;
import io.privonor.protection.core.d_2;
import io.privonor.protection.core.k_2;
import io.appmetrica.analytics.impl.A0_2;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewBackForwardCacheSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

import yads.et2;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object target;

    public ResultCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 2 to 6 take WebView support-library boundary interfaces and kinds 10 to 13 take
        // Firebase components. Any kind outside 0 to 16 treats the target as a WindowManager.
        switch (kind) {
            case 0:
                return p.c((u3) target);
            case 1:
                // The URL comes from the object held in the target's field, not from the target
                // itself.
                return ((com.opera.ads.k.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) target).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getUrl();
            case 2:
                return JavaScriptReplyProxyImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((JsReplyProxyBoundaryInterface) target);
            case 3:
                return NavigationImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewNavigationBoundaryInterface) target);
            case 4:
                return PageImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewPageBoundaryInterface) target);
            case 5:
                return WebSettingsAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewBackForwardCacheSettingsBoundaryInterface) target);
            case 6:
                return WebViewRenderProcessImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewRendererBoundaryInterface) target);
            case 7:
                return IdGenerator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((IdGenerator) target);
            case 8:
                // This kind returns the target unchanged and only checks that it is an
                // AssetFileDescriptor.
                return (AssetFileDescriptor) target;
            case 9:
                com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww composition = (com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwwwwwww) target;
                // A new wrapper is built around the composition on every call, so results are
                // never shared between calls.
                return new Wwwww_2(composition);
            case 10:
                return CrashlyticsCore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CrashlyticsCore) target);
            case 11:
                return FirebaseInstallations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseInstallations) target);
            case 12:
                return ((RemoteConfigComponent) target).getDefault();
            case 13:
                // The storage read is repeated on every call instead of reusing an earlier result.
                return ((ConfigStorageClient) target).read();
            case 14:
                return UnclosedAdDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UnclosedAdDetector) target);
            case 15:
                return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((k_2) target);
            case 16:
                // The result is whatever p returns on the target at the moment call runs.
                return ((A0_2) target).p();
            default:
                return et2.a((WindowManager) target);
        }
    }
}
