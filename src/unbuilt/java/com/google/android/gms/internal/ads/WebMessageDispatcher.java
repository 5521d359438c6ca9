/*
 * Sends named messages to a zzbsn target in four forms. A map is converted to JSON and handed to
 * zzd, a JSON object is wrapped in a call to window.AFMA_ReceiveMessage and passed to zza, a plain
 * name(params); call is passed to zza, and a name plus JSON text is passed to zzc.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebMessageDispatcher {
    public static void dispatchMap(zzbsn target, String name, Map params) {
        JSONObject object;

        try {
            object = com.google.android.gms.ads.internal.client.zzay.zza().zzm(params);
        } catch (JSONException unused) {
            int i = com.google.android.gms.ads.internal.util.zze.zza;
            com.google.android.gms.ads.internal.util.client.zzo.zzi("Could not convert parameters to JSON.");

            // A failed conversion is logged, and the method returns without reaching target.zzd.
            return;
        }

        target.zzd(name, object);
    }

    public static void dispatchJson(zzbsn target, String name, JSONObject object) {
        // The empty fallback function keeps the script from failing when AFMA_ReceiveMessage is
        // undefined. For name x and object {"a":1} the script is (window.AFMA_ReceiveMessage ||
        // function() {})('x',{"a":1});
        String msg = "(window.AFMA_ReceiveMessage || function() {})('"
                + name
                + "',"
                + object.toString()
                + ");";

        int i = com.google.android.gms.ads.internal.util.zze.zza;
        com.google.android.gms.ads.internal.util.client.zzo.zzd("Dispatching AFMA event: " + msg);
        target.zza(msg);
    }

    public static void dispatchString(zzbsn target, String name, String params) {
        // String.valueOf sizes a null params as "null", which append also writes. The capacity is
        // only a hint, since the builder grows as needed; for name f and params 1 the result is
        // f(1);
        int length = name.length() + String.valueOf(params).length() + 2;

        StringBuilder sb = new StringBuilder(length);
        sb.append(name);
        sb.append("(");
        sb.append(params);
        sb.append(");");

        target.zza(sb.toString());
    }

    public static void dispatchPlain(zzbsn target, String name, JSONObject object) {
        target.zzc(name, object.toString());
    }
}
