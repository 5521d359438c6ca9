/*
 * Declares an empty final class with no declared fields or methods.
 */
package ads.analytics;

public final class Image2 {

}
