/*
 * Holds a static enabled flag and one shared instance, with no methods.
 */
package app.core;

public final class Diagnostics {
    public static boolean enabled;
    public static final Diagnostics INSTANCE = new Diagnostics();
}
