/*
 * Adapts one shared delegate object to several unrelated callback and service interfaces. Which
 * methods are valid depends on what the delegate holds, and each method casts it to the type it
 * expects. The int constructor picks that object by code, while the Object constructor takes it as
 * given. The MRAID interstitial callbacks log, update flags on the interstitial and forward to its
 * optional listener. The context-map methods keep a per-thread map that is copied on each read and
 * write, and onMethodCall answers through another instance that wraps a ConnectivityManager.
 */
package io.ktor.http.cio.internals;

import app.events.EventDispatcher;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;

import mraid.GestureLog;
import mraid.GestureStore;
import mraid.GestureViewListener;
import mraid.InterstitialListener;
import mraid.MraidInterstitial;
import app.gesture2.TapObserver;

import action.ActionCallback;

import ads.AdPlacement;

import io.bidmachine.iab.mraid.MraidView;
import io.bidmachine.rendering.model.Kkkkkkkk_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.ResultCallback;

import okhttp3.ResponseBody;
import okhttp3.internal.connection.Wwwwwwwwwwwwwwwwwwwwww;

import retrofit2.Converter;

import renderer.AudioRenderer;
import renderer.EventRunnable;

import scheduler.TaskScheduler;

import util.Logger2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements GestureViewListener, TapObserver, callbacks.ShowCallback, Converter, MethodCallHandler  {
    /**
     * Set once by a constructor; the no-argument constructor leaves it null, so methods that read
     * from it then fail with NullPointerException.
     */
    public Object delegate;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object o) {
        this.delegate = o;
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
        // Codes 11, 12 and 13 choose a pool built on the default task scheduler, an empty
        // insertion-ordered set, or the per-thread context holder used by the context-map methods;
        // any other code, including negatives, gets a new GestureStore.
        switch (i) {
            case 11:
                {
                    TimeUnit unit = TimeUnit.MINUTES;
                    Wwwwwwwwwwwwwwwwwwwwww pool = new Wwwwwwwwwwwwwwwwwwwwww(TaskScheduler.DEFAULT);
                    this.delegate = pool;
                    return;
                }
            case 12:
                this.delegate = new LinkedHashSet<>();
                return;
            case 13:
                new ThreadLocal<>();
                this.delegate = new org.slf4j.helpers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();
                return;
            default:
                this.delegate = new GestureStore();
                return;
        }
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {}

    // Walks the tree from start until the predicate stops it; an unknown char yields an empty list.
    public static List search(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 tree, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww charSequence, int start, int end, Function2 function2) {
        // Dereferences the tree first, so a null tree fails with NullPointerException before any
        // other check.
        tree.getClass();
        // An empty key is rejected outright, whereas start >= end with a non-empty key skips the
        // loop and returns the root node's values.
        if (charSequence.length == 0) {
            throw new IllegalArgumentException("Couldn't search in char tree for empty string");
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 node = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) tree.delegate;
        for (; start < end; start++) {
            char charAt = charSequence.charAt(start);
            // The predicate gets the character and its code; once it returns true the walk stops
            // and returns the values of the node reached so far, without consuming that character.
            if (((Boolean) function2.invoke(Character.valueOf(charAt), Integer.valueOf(charAt))).booleanValue()) {
                break;
            }
            // Children are indexed directly by character code, so for example 'a' reads slot 97; a
            // missing child means no stored key has this prefix.
            node = node.children[(int)charAt];
            if (node == null) {
                return EmptyList.INSTANCE;
            }
        }
        return node.values;
    }

    @Override
    public void onOpenBrowser(MraidView mraidView, String url, ActionCallback actionCallback) {
        GestureLog.d("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", url);
        // Like the other forwarding callbacks, the event is logged and then dropped silently when
        // no listener is set.
        InterstitialListener listener = ((MraidInterstitial) this.delegate).listener;
        if (listener != null) {
            listener.onOpenBrowser(url, actionCallback);
        }
    }

    @Override
    public void setContextMap(Map map) {
        // Stores a private copy so later changes to the caller's map do not alter the thread's
        // context; a null map stores null.
        HashMap map1 = map != null ? new HashMap<>(map) : null;
        ((org.slf4j.helpers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate).set(map1);
    }

    @Override
    public void onCalendarEvent(MraidView mraidView, String str, ActionCallback actionCallback) {
        GestureLog.d("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", str);
        InterstitialListener listener = ((MraidInterstitial) this.delegate).listener;
        if (listener != null) {
            listener.onCalendarEvent(str, actionCallback);
        }
    }

    @Override
    public void onLoaded(MraidView mraidView) {
        GestureLog.d("MraidInterstitial", "ViewListener - onLoaded");
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        // Marks the interstitial as loaded before notifying, so a listener that queries it inside
        // onLoaded sees it as ready.
        interstitial.loaded = true;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoaded(interstitial);
        }
    }

    @Override
    public void onOpenPrivacySheet(MraidView mraidView, Kkkkkkkk_2 privacySheetParams) {
        // The params are logged through toString, so null params throw before the listener is
        // reached.
        GestureLog.d("MraidInterstitial", "ViewListener - onOpenPrivacySheet (%s)", privacySheetParams.toString());
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onOpenPrivacySheet(interstitial, privacySheetParams);
        }
    }

    public void runAccumulatedTasks(Exception e) {
        // Logs first, so the error is recorded even when the dispatcher has no handler and nothing
        // is posted.
        Logger2.error("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((AudioRenderer) this.delegate).audioRendererEventListener;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            // Delivers the exception on the handler's thread as an EventRunnable rather than
            // calling the listener from here.
            handler.post(new EventRunnable(dispatcher, e, 8));
        }
    }

    @Override
    public void onExpired(AdPlacement adPlacement) {
        GestureLog.d("MraidInterstitial", "ViewListener - onExpired (%s)", adPlacement);
        InterstitialListener listener = ((MraidInterstitial) this.delegate).listener;
        if (listener != null) {
            listener.onExpired(adPlacement);
        }
    }

    @Override
    public Map getContextMap() {
        // Returns a copy so callers cannot change the stored map; returns null when nothing was
        // set on this thread.
        Map map = (Map) ((org.slf4j.helpers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate).get();
        if (map != null) {
            return new HashMap<>(map);
        }
        return null;
    }

    @Override
    public void onLoadFailed(AdPlacement adPlacement) {
        GestureLog.d("MraidInterstitial", "ViewListener - onLoadFailed (%s)", adPlacement);
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        // Releases resources through cleanUp before changing the flags, then records the failure
        // so loaded and failed are never both true after this call.
        MraidInterstitial.cleanUp(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onLoadFailed(adPlacement);
        }
    }

    @Override
    public void onShowFailed(AdPlacement adPlacement) {
        GestureLog.d("MraidInterstitial", "ViewListener - onShowFailed (%s)", adPlacement);
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitial.cleanUp(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        // Notification goes through notifyShowFailed on the interstitial instead of through the
        // listener field directly.
        interstitial.notifyShowFailed(adPlacement);
    }

    public String getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.delegate;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities report none without consulting the legacy network info.
        if (networkCapabilities == null) {
            return "none";
        }
        // Transports are checked in a fixed priority, so a network reporting both Wi-Fi and VPN is
        // reported as wifi. The ids 0 to 4 are the platform's cellular, Wi-Fi, Bluetooth, Ethernet
        // and VPN transport constants.
        if (networkCapabilities.hasTransport(1)) {
            return "wifi";
        }
        if (networkCapabilities.hasTransport(3)) {
            return "ethernet";
        }
        if (networkCapabilities.hasTransport(4)) {
            return "vpn";
        }
        if (networkCapabilities.hasTransport(0)) {
            return "mobile";
        }
        if (networkCapabilities.hasTransport(2)) {
            return "bluetooth";
        }
        // When the capabilities list none of these transports, falls back to the legacy
        // NetworkInfo type, which counts only if it is connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int type = activeNetworkInfo.getType();
            // Legacy types 0, 4 and 5 map to mobile, 1 and 6 to wifi, 7 to bluetooth, 9 to
            // ethernet and 17 to vpn; every other type, such as 2 or 3, gives none.
            if (type != 0) {
                if (type == 1) {
                    return "wifi";
                }
                if (type != 4) {
                    if (type != 5) {
                        switch (type) {
                            case 7:
                                return "bluetooth";
                            case 9:
                                return "ethernet";
                            case 17:
                                return "vpn";
                            default:
                                switch (type) {
                                    case 6:
                                        return "wifi";
                                    default:
                                        return "none";
                                }
                        }
                    }
                }
            }
            return "mobile";
        }
        return "none";
    }

    @Override
    public void onAddCalendarEvent(MraidView mraidView, String str, ActionCallback actionCallback) {
        GestureLog.d("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", str);
        InterstitialListener listener = ((MraidInterstitial) this.delegate).listener;
        if (listener != null) {
            listener.onAddCalendarEvent(str, actionCallback);
        }
    }

    @Override
    public void onPlayVideo(String str) {
        // Only logged; nothing is forwarded to the listener.
        GestureLog.d("MraidInterstitial", "ViewListener - onPlayVideo (%s)", str);
    }

    @Override
    public void clear() {
        // The delegate must be the per-thread holder built by code 13, the same object that
        // getContextMap and setContextMap use.
        ThreadLocal local = (org.slf4j.helpers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate;
        Map map = (Map) local.get();
        // Empties the map and then drops the thread's entry, so a later getContextMap on this
        // thread returns null; a thread with no map is left untouched.
        if (map != null) {
            map.clear();
            local.remove();
        }
    }

    @Override
    public Object convert(Object obj) {
        ResponseBody response = (ResponseBody) obj;
        // Wraps the delegate converter's result so that a null conversion becomes an empty
        // Optional rather than null.
        return Optional.ofNullable(((Converter) this.delegate).convert(response));
    }

    @Override
    public void onClose() {
        GestureLog.d("MraidInterstitial", "ViewListener - onClose");
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        // cleanUp runs on every close, but the closed flag makes the listener notification and the
        // optional destroy happen only on the first close.
        MraidInterstitial.cleanUp(interstitial);
        if (!interstitial.closed) {
            interstitial.closed = true;
            InterstitialListener listener = interstitial.listener;
            if (listener != null) {
                listener.onClose(interstitial);
            }
            // Destroy follows the listener callback, so the listener still sees a live
            // interstitial.
            if (interstitial.destroyAfterClose) {
                interstitial.destroy();
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, ResultCallback result) {
        // Only the method name "check" is handled; it answers with the network type string from
        // the wrapped instance, which must itself wrap a ConnectivityManager. Any other name is
        // reported as not implemented.
        if ("check".equals(methodCall.method)) {
            result.success(((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.delegate).getNetworkType());
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onShown() {
        GestureLog.d("MraidInterstitial", "ViewListener - onShown");
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        // Sets shown before notifying the listener, so the listener observes the interstitial as
        // already shown.
        interstitial.shown.set(true);
        InterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onShown();
        }
    }
}
