/*
 * A final AdBaseItem subclass that passes its int value straight to the superclass.
 */
package ads.analytics;

public final class AdEventBase extends AdBaseContainer.AdBaseItem {
    public AdEventBase(int value) {
        super(value);
    }

}
