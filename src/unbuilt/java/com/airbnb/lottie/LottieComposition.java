/*
 * Holds a loaded animation's bounds, frame range and rate, markers, layers and maps, plus the
 * warnings raised while building it. Only the warning set and one helper object exist after
 * construction, so the lists read by marker lookup, duration and toString must be assigned first.
 */
package com.airbnb.lottie;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import layer.Layer;
import model.Marker;
import utils.Logger;

public final class LottieComposition {
    public Rect Wwwwwwwwwwwwwwwwwwwwwwwww;
    public final HashSet Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public SparseArrayCompat Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public ArrayList Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public float Wwwwwwwwwwwwwwwwwwwwwww;
    public LongSparseArray Wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public ArrayList Wwwwwwwwwwwwwwwwwwwwwwwwww;
    public boolean Wwwwwwwwwwwwwwwwwwwww;
    public HashMap Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public float Wwwwwwwwwwwwwwwwwwwwwwww;
    public float Wwwwwwwwwwwwwwwwwwwwww;
    public final Www_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public int Wwwwwwwwwwwwwwwwwwww;
    public HashMap Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public HashMap Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public LottieComposition() {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Www_2();
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new HashSet();
        this.Wwwwwwwwwwwwwwwwwwwww = false;
        this.Wwwwwwwwwwwwwwwwwwww = 0;
    }

    /**
     * Scans the list in order and returns the first case-insensitive match, or null when none
     * matches or the list is empty.
     */
    public final Marker Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str) {
        int size = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(i);
            String str2 = marker.name;
            // A trailing carriage return in the stored name is ignored.
            if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Example: frames 0 to 50 at rate 30 give 1666.67, which the long cast truncates to 1666. A
     * zero rate gives Infinity, cast to Long.MAX_VALUE, or NaN, cast to 0, when the two frames are
     * equal.
     */
    public final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return (long) ((((float) (this.Wwwwwwwwwwwwwwwwwwwwwww - this.Wwwwwwwwwwwwwwwwwwwwwwww)) / this.Wwwwwwwwwwwwwwwwwwwwww) * 1000.0f);
    }

    /**
     * Every call logs, but the set keeps only one copy of a repeated message.
     */
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String str) {
        Logger.warning(str);
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(str);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.Wwwwwwwwwwwwwwwwwwwwwwwwww.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).toString("\t"));
        }
        return sb.toString();
    }


}
