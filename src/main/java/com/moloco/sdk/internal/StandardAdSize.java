/*
 * Concrete AdSize2 with three shared constants, MREC, BANNER and LEADERBOARD, each passing its two
 * ints straight to the superclass.
 */
package com.moloco.sdk.internal;

public final class StandardAdSize extends AdSize2 {
    public static final StandardAdSize MREC = new StandardAdSize(300, 250);
    public static final StandardAdSize BANNER = new StandardAdSize(320, 50);
    public static final StandardAdSize LEADERBOARD = new StandardAdSize(728, 90);

    public StandardAdSize(int i, int i2) {
        super(i, i2);
    }
}
