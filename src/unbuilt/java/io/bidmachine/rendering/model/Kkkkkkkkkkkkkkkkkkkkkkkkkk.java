/*
 * Holds one Www_2 reference, set once at construction and never reassigned.
 */
package io.bidmachine.rendering.model;

public final class Kkkkkkkkkkkkkkkkkkkkkkkkkk implements Wwwwwwwwww_2 {

    public final Www_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Kkkkkkkkkkkkkkkkkkkkkkkkkk(Www_2 target) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
    }
}
