/*
 * Supplies empty default bodies for listener callbacks, each taking the listener first and then
 * the event's values. Every method ignores its arguments and returns at once, so routing an event
 * here has no effect.
 */
package com.google.android.gms.internal.ads;

public abstract class Wwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwww(zzaz listener, int first, int second) {

    }

    public static void Wwwwwwwwwwwwwww(zzaz listener, zzbv data) {

    }

    public static void Wwwwwwwwwwwwwwww(zzaz listener, boolean flag) {

    }

    public static void Wwwwwwwwwwwwwwwww(zzaz listener, float value) {

    }

    public static void Wwwwwwwwwwwwwwwwww(zzaz listener, int value) {

    }

    public static void Wwwwwwwwwwwwwwwwwww(zzaz listener, zzav data) {

    }

    public static void Wwwwwwwwwwwwwwwwwwww(zzaz listener, zzba first, zzba second, int value) {

    }

    /**
     * This method and the next take the same argument types and both do nothing, so a call sent to
     * either one is silently dropped.
     */
    public static void Wwwwwwwwwwwwwwwwwwwww(zzaz listener, zzau error) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzau error) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(zzaz listener, boolean flag) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, int value) {

    }

    /**
     * Some callbacks pair a flag or item with an int and others take one value. None of them reads
     * its arguments, so null is accepted anywhere.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, boolean flag, int value) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, int value) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, boolean flag, int value) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzax data) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, boolean flag) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzan data) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzbn data) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzak data, int value) {

    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzbf item, int value) {

    }

    /**
     * Receives the player and the batched events together but, like the rest, does nothing, so a
     * caller needing a reaction must handle the events itself.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzaz listener, zzbb player, zzay events) {

    }
}
