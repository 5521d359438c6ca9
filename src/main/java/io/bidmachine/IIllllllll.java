/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package io.bidmachine;

public abstract class IIllllllll {

}
