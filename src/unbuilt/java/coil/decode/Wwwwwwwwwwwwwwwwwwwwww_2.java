/*
 * A Closeable base type that exposes an Http.Body accessor and a readable io.Source.
 */
package coil.decode;

import java.io.Closeable;

public abstract class Wwwwwwwwwwwwwwwwwwwwww_2 implements Closeable {
    public abstract Http.Body Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract io.Source source();
}
