/*
 * Final subclass of AdEvent that adds no fields or methods of its own.
 */
package webkit.bridge;

public final class AdResponse extends AdEvent {
}
