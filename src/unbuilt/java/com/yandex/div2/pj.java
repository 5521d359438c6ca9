/*
 * Bundles many unrelated callbacks into one class. The int passed to the constructor is kept, and
 * interface methods switch on it, so one instance per number can act as a list or value validator,
 * a function over Android system services, a two-JSON function, a corner size or an ad callback. A
 * number that a method does not list takes that method's default branch. Some methods ignore the
 * number entirely, and nothing changes after construction.
 */
package com.yandex.div2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Handler;
import android.os.UserManager;
import android.telephony.SubscriptionManager;

import com.google.android.material.shape.CornerSize;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.privonor.utils.DensityKt;
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Oo;
import io.appmetrica.analytics.impl.Po;
import io.appmetrica.analytics.impl.Ro;
import io.appmetrica.analytics.impl.po;
import io.appmetrica.analytics.impl.ul;
import io.appmetrica.analytics.impl.wn;
import io.appmetrica.analytics.impl.zn;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.Executable;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class pj implements ListValidator, ValueValidator, i2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, app.cache.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2, CornerSize, FunctionWithThrowable, zn, Ro, io.appmetrica.analytics.impl.me_2, io.appmetrica.analytics.impl.y6, Executable {
    // Selects which behaviour this shared callback implements.
    public final int Wwwwwwwwwwww;

    /**
     * Any int is accepted and the field is final, so a given instance always takes the same branch
     * in each method.
     */
    public pj(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override
    public final ul a(io.appmetrica.analytics.impl.I0_2 input) {
        // Selector 19 forwards to ce.a, and every other number, including unlisted ones, goes to
        // ce.b.
        switch (this.Wwwwwwwwwwww) {
            case 19:
                return io.appmetrica.analytics.impl.ce.a(input);
            default:
                return io.appmetrica.analytics.impl.ce.b(input);
        }
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        // The argument is cast to the type its case expects, so another object type throws
        // ClassCastException. For example, selector 22 needs a UserManager, and any unlisted
        // number treats the argument as an Activity.
        switch (this.Wwwwwwwwwwww) {
            case 14:
                return io.appmetrica.analytics.impl.H2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ActivityManager) obj);
            case 15:
                return io.appmetrica.analytics.impl.Il_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SubscriptionManager) obj);
            case 21:
                return io.appmetrica.analytics.impl.f8.a((UiModeManager) obj);
            case 22:
                return po.a((UserManager) obj);
            default:
                return wn.b((Activity) obj);
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        // Both branches accept a list only when it holds at least one element, so an empty list
        // fails for every selector.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // A null argument fails with NullPointerException at the first longValue call, and a
        // non-Long argument throws ClassCastException here.
        Long value = (Long) obj;
        switch (this.Wwwwwwwwwwww) {
            case 2:
                // Selectors 2 and 3 require a strictly positive value, so 0 is rejected and 1
                // passes.
                if (value.longValue() > 0) {
                    return true;
                }
                return false;
            case 3:
                if (value.longValue() > 0) {
                    return true;
                }
                return false;
            case 4:
                // Selectors 4, 5, 7 and any unlisted number accept zero and above, so only
                // negative values fail.
                if (value.longValue() >= 0) {
                    return true;
                }
                return false;
            case 5:
                if (value.longValue() >= 0) {
                    return true;
                }
                return false;
            case 6:
                long longValue = value.longValue();
                // Selector 6 accepts 1 through 100 inclusive: 0 and 101 are rejected, while 1 and
                // 100 pass.
                if (longValue <= 0 || longValue > 100) {
                    return false;
                }
                return true;
            case 7:
                if (value.longValue() >= 0) {
                    return true;
                }
                return false;
            default:
                if (value.longValue() >= 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Returns false for every selector, whatever the five arguments are.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean a(Throwable throwable) {
        // Ignores the selector and delegates straight to s2_2.a.
        return io.appmetrica.analytics.impl.s2_2.a(throwable);
    }

    @Override
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 9: {
                Handler handler = app.http.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // Selector 9 returns a fixed integration message string.
                return "Manifest permission not found: android.permission.ACCESS_NETWORK_STATE. Check the integration.";
            }
            case 10:
                try {
                    // Field 1 is Calendar.YEAR, so selector 10 returns the current year boxed as
                    // an Integer. If building the default calendar throws, it retries with
                    // Locale.US, then with the GMT time zone and Locale.US.
                    return Integer.valueOf(Calendar.getInstance().get(1));
                } catch (Throwable unused) {
                    try {
                        return Integer.valueOf(Calendar.getInstance(Locale.US).get(1));
                    } catch (Throwable unused2) {
                        return Integer.valueOf(Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US).get(1));
                    }
                }
            case 25:
                // Selectors 25 to 27 each return a different AdRequest static call, and any
                // unlisted number returns the fixed text Request start.
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 26:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 27:
                return AdRequest.Wwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return "Request start";
        }
    }

    @Override
    public final JSONObject a(JSONObject json, JSONObject other) {
        // Selector 17 passes both objects to Oo.a, and all other numbers pass them to Po.a.
        switch (this.Wwwwwwwwwwww) {
            case 17:
                return Oo.a(json, other);
            default:
                return Po.a(json, other);
        }
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF bounds) {
        // The bounds are ignored: every selector gives the same fixed size, 20 converted with
        // DensityKt.toDp.
        switch (this.Wwwwwwwwwwww) {
            case 12:
                return DensityKt.toDp(20);
            default:
                return DensityKt.toDp(20);
        }
    }

    @Override
    public final boolean a(SQLiteDatabase database) {
        // Ignores the selector and passes the database to Jk.a.
        return io.appmetrica.analytics.impl.Jk.a(database);
    }

    /**
     * Ignores the selector. The argument must be an AdProcessCallback, or the cast throws
     * ClassCastException; its processDestroy is then called.
     */
    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processDestroy();
    }
}
