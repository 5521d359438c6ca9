/*
 * Runnable that hands a stored Function0 to one of several dispatch routes, selected by an integer
 * kind fixed at construction. Kinds 0 to 5 run the function inline on whatever thread calls run.
 * Kinds 6 to 12 pass it to helpers in other libraries, and any kind outside 0 to 12 goes to
 * UiThreadHandler.
 */
package app.executor;

import com.vungle.ads.internal.util.ThreadUtil;
import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import io.privonor.executor.JoExecutor;
import io.privonor.executor.r;
import io.privonor.johttp.c_2;
import io.privonor.johttp.d_2;
import io.privonor.johttp.f_2;
import io.privonor.johttp.g_2;

import kotlin.jvm.functions.Function0;

public final class ThreadDispatchTask implements Runnable {
    public final int kind;
    public final Function0 function;

    public ThreadDispatchTask(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The default branch covers every kind not listed below, for example 13 or -1.
            default:
                UiThreadHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function);
                break;
            case 0:
                JoExecutor.Companion companion = JoExecutor.Companion;
                function.invoke();
                break;
            case 5:
                int unused = r.Wwwwwwwwwwww;
                function.invoke();
                break;
            case 4:
                function.invoke();
                break;
            case 8:
                DefaultTaskExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function);
                break;
            case 6:
                ThreadUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function);
                break;
            case 3:
                function.invoke();
                break;
            case 2:
                function.invoke();
                break;
            case 1:
                function.invoke();
                break;
            // Kinds 9 to 12 each route to a different helper class in io.privonor.johttp, each
            // through its static a method.
            case 12:
                g_2.a(function);
                break;
            case 11:
                f_2.a(function);
                break;
            case 10:
                d_2.a(function);
                break;
            case 9:
                c_2.a(function);
                break;
            // Kinds 6 and 7 both go to ThreadUtil, but through two different static methods.
            case 7:
                ThreadUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(function);
                break;
        }
    }
}
