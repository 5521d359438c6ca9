/*
 * Returns false for every seek map, without reading the argument.
 */
package androidx.media3.extractor;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SeekMap seekMap) {
        return false;
    }
}
