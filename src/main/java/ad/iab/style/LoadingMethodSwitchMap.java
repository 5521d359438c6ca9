/*
 * Declares an empty abstract class with no fields or methods.
 */
package ad.iab.style;

public abstract class LoadingMethodSwitchMap {
}
