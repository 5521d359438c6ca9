/*
 * Declares an empty public interface with no members of its own.
 */
package io.bidmachine;

public interface Illll_2 {

}
