/*
 * Wraps one target object as a Function whose apply calls one of thirteen static methods, chosen
 * by the kind fixed at construction, passing the target and the cast input. Kind 9 expects a
 * JSONArray. Every other kind casts the input to i5, so an input of the wrong type throws
 * ClassCastException.
 */
package com.applovin.impl.sdk.ad;

import androidx.arch.core.util.Function;

import com.applovin.impl.i5;

import org.json.JSONArray;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    public final int Wwwwwwwwwwww;
    public final b_2 Wwwwwwwwwww;

    /**
     * The kind is not range-checked; any value outside 0 to 11 selects the default branch.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(b_2 target, int kind) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final Object apply(Object input) {
        // Example: kind 9 with a JSONArray goes to the JSONArray method, while kind 12 or -1 falls
        // to default and casts the input to i5.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 1:
                return b_2.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 2:
                return b_2.Wwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 3:
                return b_2.Wwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 4:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 5:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 6:
                return b_2.Wwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 7:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 8:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 9:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (JSONArray) input);
            case 10:
                return b_2.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            case 11:
                return b_2.Wwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
            default:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (i5) input);
        }
    }
}
