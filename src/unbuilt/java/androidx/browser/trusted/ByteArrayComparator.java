/*
 * Orders byte arrays by casting both arguments and delegating each comparison to
 * TokenContents.compareByteArrays.
 */
package androidx.browser.trusted;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return TokenContents.compareByteArrays((byte[]) o, (byte[]) o1);
    }
}
