/*
 * Declares an empty public interface with no methods or constants.
 */
package io.bidmachine;

public interface IIlllllll_2 {
}
