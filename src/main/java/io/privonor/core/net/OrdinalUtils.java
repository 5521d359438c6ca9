/*
 * Returns its argument minus one, and an argument of zero throws NullPointerException instead.
 */
package io.privonor.core.net;

public abstract class OrdinalUtils {

    public static int decrementIndex(final int self) {
        if (self == 0) {
            throw new NullPointerException();
        }
        return self - 1;
    }
}
