/*
 * Single-method contract from a source and options to a result, which may be null.
 */
package coil3.decode;

public interface Wwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Wwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2 source, coil3.request.Wwwwwwwwwwwwwwwwwwwww_2 options);
}
