/*
 * Wraps an int by passing it unchanged to the AdBaseContainer.Base constructor.
 */
package ads.analytics;

public final class AdEventSurrogate extends AdBaseContainer.Base {
    public AdEventSurrogate(int value) {
        super(value);
    }
}
