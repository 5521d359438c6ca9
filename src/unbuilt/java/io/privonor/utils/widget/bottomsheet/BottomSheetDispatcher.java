/*
 * Gathers many unrelated single-method callbacks into one class, and the integer selector fixed at
 * construction decides which behaviour several of them run. Each interface method is a small
 * switch that forwards its argument to a static helper, calls an AdProcessCallback method, or
 * returns a fixed value or message. The database and throwable overloads and getCornerSize ignore
 * the selector. A selector that matches no case falls to the method's default branch, so any
 * instance answers every interface through some branch.
 */
package io.privonor.utils.widget.bottomsheet;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.UserManager;
import android.telephony.SubscriptionManager;

import com.google.android.material.shape.CornerSize;

import io.privonor.utils.DensityKt;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.H2_2;
import io.appmetrica.analytics.impl.I0_2;
import io.appmetrica.analytics.impl.Il_2;
import io.appmetrica.analytics.impl.Jk;
import io.appmetrica.analytics.impl.Oo;
import io.appmetrica.analytics.impl.Po;
import io.appmetrica.analytics.impl.Ro;
import io.appmetrica.analytics.impl.ce;
import io.appmetrica.analytics.impl.f8;
import io.appmetrica.analytics.impl.me_2;
import io.appmetrica.analytics.impl.po;
import io.appmetrica.analytics.impl.s2_2;
import io.appmetrica.analytics.impl.ul;
import io.appmetrica.analytics.impl.wn;
import io.appmetrica.analytics.impl.y6;
import io.appmetrica.analytics.impl.zn;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;

import org.json.JSONObject;

public final class BottomSheetDispatcher implements y6, CornerSize, Executable, Ro, zn, me_2, FunctionWithThrowable, Suppliers.ObjectSupplier {
    // Chooses which behaviour each implemented callback performs.
    public final int selector;

    public BottomSheetDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean a(SQLiteDatabase sQLiteDatabase) {
        // This ignores the selector, so every instance gives the same answer for a given database.
        return Jk.a(sQLiteDatabase);
    }

    @Override
    public final boolean a(Throwable th) {
        return s2_2.a(th);
    }

    @Override
    public final ul a(I0_2 i0_2) {
        // Selector 6 uses ce.a. Every other value uses ce.b, including values that select
        // behaviours in other methods.
        switch (this.selector) {
            case 6:
                return ce.a(i0_2);
            default:
                return ce.b(i0_2);
        }
    }

    @Override
    public final JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        switch (this.selector) {
            case 4:
                return Oo.a(jSONObject, jSONObject2);
            default:
                return Po.a(jSONObject, jSONObject2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to the type each case expects, so pairing a selector with the wrong
        // object throws ClassCastException. For example, selector 8 needs a UiModeManager, while
        // selector 3 falls to the default and needs an Activity.
        switch (this.selector) {
            case 1:
                return H2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ActivityManager) obj);
            case 2:
                return Il_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SubscriptionManager) obj);
            case 8:
                return f8.a((UiModeManager) obj);
            case 9:
                return po.a((UserManager) obj);
            default:
                return wn.b((Activity) obj);
        }
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The rectangle and the selector are not used, so every corner gets the same size,
        // DensityKt.toDp(20).
        return DensityKt.toDp(20);
    }

    @Override
    public final void execute(Object object) {
        // Selectors 16 to 23 each pick one AdProcessCallback event; for example, 17 triggers
        // processLoadSuccess. Any other value, including 0, calls processFinished.
        switch (this.selector) {
            case 16:
                ((AdProcessCallback) object).processDestroy();
                break;
            case 17:
                ((AdProcessCallback) object).processLoadSuccess();
                break;
            case 18:
                ((AdProcessCallback) object).processExpired();
                break;
            case 19:
                ((AdProcessCallback) object).processClicked();
                break;
            case 20:
                ((AdProcessCallback) object).processVisibilityTrackerImpression();
                break;
            case 21:
                ((AdProcessCallback) object).processShown();
                break;
            case 22:
                ((AdProcessCallback) object).processClosed();
                break;
            case 23:
                ((AdProcessCallback) object).processFillAd();
                break;
            default:
                ((AdProcessCallback) object).processFinished();
                break;
        }
    }

    @Override
    public final Object get() {
        // Selectors 12 to 14 build values from AdRequest, and 15 and 25 to 28 return fixed
        // messages. Every other value returns the message that lists the accepted colour sources.
        switch (this.selector) {
            case 12:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 13:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 14:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwww();
            case 15:
                return "Request start";
            case 25:
                return "BackgroundSource don't found. Can't create Color";
            case 26:
                return "ColorSource don't found. Can't create context gradient";
            case 27:
                return "ColorSource don't found. Can't parse color";
            case 28:
                return "ColorSource don't found. Can't create Gradient";
            default:
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
        }
    }
}
