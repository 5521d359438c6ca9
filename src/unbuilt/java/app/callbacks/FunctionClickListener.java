/*
 * A click listener that passes the clicked view and a stored Kotlin Function1 to one of nine
 * static handlers, with kind as the selector.
 */
package app.callbacks;

import android.view.View;

import com.inmobi.media.Xg;

import kotlin.jvm.functions.Function1;

import yads.da0;

public final class FunctionClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 function;

    public FunctionClickListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 through 7 call Xg methods a through h in that order. Any other value, including
        // a negative one, calls da0.a, so every kind still reaches a handler.
        switch (kind) {
            case 0:
                Xg.a(function, view);
                break;
            case 1:
                Xg.b(function, view);
                break;
            case 2:
                Xg.c(function, view);
                break;
            case 3:
                Xg.d(function, view);
                break;
            case 4:
                Xg.e(function, view);
                break;
            case 5:
                Xg.f(function, view);
                break;
            case 6:
                Xg.g(function, view);
                break;
            case 7:
                Xg.h(function, view);
                break;
            default:
                da0.a(function, view);
        }
    }

}
