/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package app.gesture2;

public interface TapObserver
{
}
