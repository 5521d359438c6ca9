/*
 * Extends another interface with two callbacks: one that takes a result object and one that takes
 * an error.
 */
package io.bidmachine.util;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    void Www(Object result);

    void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Throwable error);

}
