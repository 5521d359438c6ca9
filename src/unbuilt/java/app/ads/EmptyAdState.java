/*
 * Fallback state; mask 22 leaves every flag false except dismissible.
 */
package app.ads;

public final class EmptyAdState extends AdStateBase {
    public EmptyAdState() {
        super(false, false, false, false, 22);
    }

}
