/*
 * Groups many single-method callback interfaces in one class whose behaviour is chosen by the kind
 * number given at construction. Each interface method either switches on kind and delegates to a
 * static helper or ignores kind entirely. The onMessage path handles three host-side messages: it
 * takes the first entry of the argument list, performs the action, and replies through the
 * callback with a one-element success list or a three-element error list. The reply method goes
 * the other way, turning such a list into a Kotlin Result success or failure.
 */
package app.handlers;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.webkit.WebChromeClient;

import com.yandex.div.internal.AssertionErrorHandler;
import com.yandex.div.json.TemplateParsingEnvironment;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import yads.dz;
import yads.k00;
import yads.mq;
import yads.nq;
import yads.of1;
import yads.pf1;
import yads.qd0;
import yads.r63;
import yads.rc2;
import yads.s20;
import yads.sd;
import yads.sd0;
import yads.ti1;
import yads.tl1;
import yads.tp0;
import yads.u73;
import yads.ul2;
import yads.v33;
import yads.w11;
import yads.w93;
import yads.wb0;
import yads.we2;
import yads.wl1;
import yads.ws2;
import yads.wv1;
import yads.ww2;
import yads.x73;
import yads.xn0;
import yads.xs2;
import yads.y11;
import yads.y73;
import yads.y92;
import yads.yp0;
import yads.yv1;
import yads.yx0;
import yads.zu0;
import yads.zz0;

public final class PigeonMessageHandler implements mq, qd0, yp0, of1, pf1, k00, dz, w11, yx0, TemplateParsingEnvironment.TemplateFactory, AssertionErrorHandler, o2.MessageHandler, o2.PlaytimeCallback {
    /**
     * Decides the branch in every switch below; a value not named in a switch falls to its default
     * branch, so kind 4, for example, makes a(Bundle) use zz0.b.
     */
    public final int kind;

    public PigeonMessageHandler(int i) {
        this.kind = i;
    }

    /**
     * The object argument is ignored; only the kind is kept.
     */
    public PigeonMessageHandler(Object obj, int i) {
        this.kind = i;
    }

    public void dispatchWs(Object obj) {
        xs2.a((ws2) obj);
    }

    /**
     * Kind 3 uses sd0.b and any other kind uses sd0.c; reflective exceptions from those helpers
     * reach the caller unchanged.
     */
    @Override
    public Constructor a_5() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 3: {
                return sd0.b();
            }
            default: {
                return sd0.c();
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        return yv1.a((u73) obj);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 8 calls onRenderedFirstFrame on the we2 directly; any other kind hands the we2 to
        // xn0.a instead.
        switch (this.kind) {
            case 8:
                ((we2) obj).onRenderedFirstFrame();
                return;
            default:
                xn0.a((we2) obj);
                return;
        }
    }

    @Override
    public void onInitializationCompleted() {
        ww2.a();
    }

    @Override
    public void onMessage(Object args, o2.PlaytimeCallback callback) {
        switch (this.kind) {
            // Kind 26 posts the Message held in the first argument entry to its target, and
            // success replies with a one-element list holding null.
            case 26:
                Message message = (Message) ((List) args).get(0);
                List<Object> messageResult;
                try {
                    message.sendToTarget();
                    messageResult = Collections.singletonList(null);
                } catch (Throwable th) {
                    if (th instanceof AndroidWebKitError) {
                        AndroidWebKitError androidWebKitError = (AndroidWebKitError) th;
                        messageResult = Arrays.asList(androidWebKitError.getCode(), androidWebKitError.getMessage(), androidWebKitError.getDetails());
                    } else {
                        messageResult = Arrays.asList(th.getClass().getSimpleName(), th.toString(), com.mbridge.msdk.activity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th)));
                    }
                }
                ((io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww) callback).reply(messageResult);
                return;
            // Kind 27 replies with the certificate's encoded bytes in a one-element list. An
            // encoding failure is wrapped in a RuntimeException, so it is reported through the
            // generic branch with RuntimeException as the class name and the encoding error as the
            // cause.
            case 27:
                Certificate certificate = (Certificate) ((List) args).get(0);
                List<Object> certificateResult;
                try {
                    byte[] encoded = null;
                    try {
                        encoded = certificate.getEncoded();
                    } catch (CertificateEncodingException e2) {
                        throw new RuntimeException(e2);
                    }
                    certificateResult = Collections.singletonList(encoded);
                } catch (Throwable th2) {
                    if (th2 instanceof AndroidWebKitError) {
                        AndroidWebKitError androidWebKitError2 = (AndroidWebKitError) th2;
                        certificateResult = Arrays.asList(androidWebKitError2.getCode(), androidWebKitError2.getMessage(), androidWebKitError2.getDetails());
                    } else {
                        certificateResult = Arrays.asList(th2.getClass().getSimpleName(), th2.toString(), com.mbridge.msdk.activity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww("Cause: ", th2.getCause(), ", Stacktrace: ", Log.getStackTraceString(th2)));
                    }
                }
                ((io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww) callback).reply(certificateResult);
                return;
            // Every other kind calls onCustomViewHidden on the custom view callback held in the
            // first argument entry and replies in the same shapes as kind 26.
            default:
                WebChromeClient.CustomViewCallback customViewCallback = (WebChromeClient.CustomViewCallback) ((List) args).get(0);
                List<Object> callbackResult;
                try {
                    customViewCallback.onCustomViewHidden();
                    callbackResult = Collections.singletonList(null);
                } catch (Throwable th3) {
                    if (th3 instanceof AndroidWebKitError) {
                        AndroidWebKitError androidWebKitError3 = (AndroidWebKitError) th3;
                        callbackResult = Arrays.asList(androidWebKitError3.getCode(), androidWebKitError3.getMessage(), androidWebKitError3.getDetails());
                    } else {
                        callbackResult = Arrays.asList(th3.getClass().getSimpleName(), th3.toString(), com.mbridge.msdk.activity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww("Cause: ", th3.getCause(), ", Stacktrace: ", Log.getStackTraceString(th3)));
                    }
                }
                ((io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwww) callback).reply(callbackResult);
                return;
        }
    }

    @Override
    public void reply(Object result) {
        // A list with more than one entry is read as an error triple of strings, so it needs at
        // least three entries. An error reply built by onMessage therefore yields a failure that
        // carries the same code, message and details.
        if (result instanceof List) {
            List list = (List) result;
            if (list.size() > 1) {
                Result.Companion companion = Result.Companion;
                AndroidWebKitError androidWebKitError = new AndroidWebKitError((String) list.get(0), (String) list.get(1), (String) list.get(2));
                w2.ResultFailures.createFailure(androidWebKitError);
                return;
            } else {
                Result.Companion companion2 = Result.Companion;
                Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                return;
            }
        }
        // Anything that is not a list, null included, yields a channel-error failure that names
        // the download-start channel.
        Result.Companion companion3 = Result.Companion;
        AndroidWebKitError androidWebKitError2 = new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart'.", "");
        w2.ResultFailures.createFailure(androidWebKitError2);
    }

    @Override
    public nq a(Bundle bundle) {
        // Ten kinds each have their own Bundle decoder; any other kind falls back to zz0.b.
        switch (this.kind) {
            case 0:
                return r63.b(bundle);
            case 1:
                return rc2.b(bundle);
            case 2:
                return s20.a(bundle);
            case 6:
                return tl1.a(bundle);
            case 7:
                return ul2.a(bundle);
            case 9:
                return v33.b(bundle);
            case 12:
                return wl1.a(bundle);
            case 15:
                return x73.a(bundle);
            case 19:
                return y73.a(bundle);
            default:
                return zz0.b(bundle);
        }
    }

    @Override
    public void a(Object obj, zu0 value) {
        wb0.a((sd) obj, value);
    }

    /**
     * Passes the five ints unchanged to y11.b, whatever the kind.
     */
    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return y11.b(i, i2, i3, i4, i5);
    }

    @Override
    public tp0[] a() {
        // Kinds 5, 10, 13 and 20 each have their own tp0 array source; any other kind uses yv1.d.
        switch (this.kind) {
            case 5:
                return ti1.a();
            case 10:
                return w93.a();
            case 13:
                return wv1.a();
            case 20:
                return y92.a();
            default:
                return yv1.d();
        }
    }
}
