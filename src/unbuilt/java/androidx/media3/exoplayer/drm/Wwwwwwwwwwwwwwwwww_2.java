/*
 * Bundles the arguments for one of five deferred calls into a single Runnable, and id chooses
 * which call run() makes. Each constructor fills the same generic fields with different types, and
 * run() casts them back according to id, so a field's meaning depends entirely on which
 * constructor built the object. The first three constructors fix id at 0, 1 and 2. The fourth
 * takes id from its caller, and in run() the value 3 selects one web view path while any other
 * value selects the other.
 */
package androidx.media3.exoplayer.drm;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.util.Pair;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.media3.common.Format;

import com.applovin.impl.f0_2;
import com.applovin.impl.sdk.o_2;
import com.google.common.util.concurrent.SettableFuture;

import io.bidmachine.media3.exoplayer.Kkkkkkkkkkkkkkkk_2;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import media.EventData;
import media.EventInfo;
import media.EventKey;

import webview.WebViewClientImpl;

/** Runs one of several unrelated callbacks, selected by {@code id}. */
public final class Wwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * These field names do not describe their contents; each constructor below decides what the
     * fields hold, and the matching case in run() reads them back.
     */
    public final Object CallBindViewOperation;
    public final Object FinishOperation;
    public final int GoForwardOperation;
    public final Object RequestFocusOperation;
    public final int id;
    public final Object target;

    /**
     * The int, byte array, future and format pass unchanged to a static OfflineLicenseHelper
     * method, with the helper as its first argument.
     */
    public Wwwwwwwwwwwwwwwwww_2(OfflineLicenseHelper offlineLicenseHelper, int value, byte[] bArr, SettableFuture settableFuture, Format format) {
        this.id = 0;
        this.target = offlineLicenseHelper;
        this.GoForwardOperation = value;
        this.RequestFocusOperation = bArr;
        this.CallBindViewOperation = settableFuture;
        this.FinishOperation = format;
    }

    public Wwwwwwwwwwwwwwwwww_2(f0_2 owner, SensorEventListener sensorEventListener, Sensor sensor, int value, o_2 callback) {
        this.id = 1;
        this.target = owner;
        this.RequestFocusOperation = sensorEventListener;
        this.CallBindViewOperation = sensor;
        this.GoForwardOperation = value;
        this.FinishOperation = callback;
    }

    public Wwwwwwwwwwwwwwwwww_2(Kkkkkkkkkkkkkkkk_2 owner, Pair pair, EventInfo info, EventData data, int value) {
        this.id = 2;
        this.target = owner;
        this.RequestFocusOperation = pair;
        this.CallBindViewOperation = info;
        this.FinishOperation = data;
        this.GoForwardOperation = value;
    }

    /**
     * This is the only constructor whose id comes from the caller. Pass 3 for the first web view
     * branch in run(), since every other value falls to the default branch.
     */
    public Wwwwwwwwwwwwwwwwww_2(WebViewClient webViewClient, WebView webView, int value, String str, String str2, int id) {
        this.id = id;
        this.target = webViewClient;
        this.RequestFocusOperation = webView;
        this.GoForwardOperation = value;
        this.CallBindViewOperation = str;
        this.FinishOperation = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                OfflineLicenseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((OfflineLicenseHelper) this.target, this.GoForwardOperation, (byte[]) this.RequestFocusOperation, (SettableFuture) this.CallBindViewOperation, (Format) this.FinishOperation);
                return;
            case 1:
                f0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f0_2) this.target, (SensorEventListener) this.RequestFocusOperation, (Sensor) this.CallBindViewOperation, this.GoForwardOperation, (o_2) this.FinishOperation);
                return;
            case 2: {
                // Reaches the forwarder through two fields of the owner when run() executes, not
                // at construction, so it uses whatever those fields hold at that moment.
                events.EventForwarder forwarder = ((Kkkkkkkkkkkkkkkk_2) this.target).Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
                Pair pair = (Pair) this.RequestFocusOperation;
                // The Pair is unpacked here: its first element must be an Integer and its second
                // an EventKey, or the casts throw.
                forwarder.forward((Integer) pair.first, (EventKey) pair.second, (EventInfo) this.CallBindViewOperation, (EventData) this.FinishOperation, this.GoForwardOperation);
                return;
            }
            case 3: {
                int unusedValue = WebViewClientProxyApi.WebViewClientCompatImpl.Wwwwwwwwwwww;
                WebViewClientProxyApi.WebViewClientCompatImpl impl = (WebViewClientProxyApi.WebViewClientCompatImpl) this.target;
                // Each web view branch passes a newly built ResultCallback, and the two branches
                // differ only in the integer given to it.
                impl.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww(impl, (WebView) this.RequestFocusOperation, this.GoForwardOperation, (String) this.CallBindViewOperation, (String) this.FinishOperation, new webview.ResultCallback(8));
                return;
            }
            default:
                WebViewClientImpl client = (WebViewClientImpl) this.target;
                client.api.Wwwwwwwwwwwwwwwwwwwwwwwwwww(client, (WebView) this.RequestFocusOperation, this.GoForwardOperation, (String) this.CallBindViewOperation, (String) this.FinishOperation, new webview.ResultCallback(9));
                return;
        }
    }
}
