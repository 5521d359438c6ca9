/*
 * An Http.Body subclass that only stores an integer given at construction.
 */
package coil.decode;

public final class Wwwwwwwwwwwwwwwwwwwww_2 extends Http.Body {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    }
}
