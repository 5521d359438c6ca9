/*
 * Wraps an integer error code in an immutable object, with ten shared instances built once in the
 * static block; toString renders only the number.
 */
package io.bidmachine.iab.vast;

public final class VastErrorCode {

    public static final VastErrorCode CODE_100;
    public static final VastErrorCode CODE_101;
    public static final VastErrorCode CODE_300;
    public static final VastErrorCode CODE_301;
    public static final VastErrorCode CODE_302;
    public static final VastErrorCode CODE_303;
    public static final VastErrorCode CODE_403;
    public static final VastErrorCode CODE_405;
    public static final VastErrorCode CODE_600;
    public static final VastErrorCode CODE_900;

    public final int code;

    static {
        CODE_100 = new VastErrorCode(100);
        CODE_101 = new VastErrorCode(101);
        CODE_300 = new VastErrorCode(300);
        CODE_301 = new VastErrorCode(301);
        CODE_302 = new VastErrorCode(302);
        CODE_303 = new VastErrorCode(303);
        CODE_403 = new VastErrorCode(403);
        CODE_405 = new VastErrorCode(405);
        CODE_600 = new VastErrorCode(600);
        CODE_900 = new VastErrorCode(900);
    }

    /**
     * The constructor is public, so other codes can be made; equals is not overridden, so compare
     * the code fields rather than the objects.
     */
    public VastErrorCode(int i) {
        this.code = i;
    }

    /**
     * Returns just the decimal digits, so CODE_405 prints as 405.
     */
    public final String toString() {
        return "" + this.code;
    }
}
