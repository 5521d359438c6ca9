/*
 * Empty final class with no members, so it holds no state and cannot be subclassed.
 */
package webkit.bridge;

public final class Marker {

}
