/*
 * Holds one string, set once at construction, as an implementation of Kkkkkk.
 */
package io.bidmachine.rendering.model;

public final class Wwwwwwwwwwwwwwwwwwww implements Kkkkkk {

    public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwww(String text) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = text;
    }
}
