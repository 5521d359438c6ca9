/*
 * copyForNetwork moves to a fresh ConsentAdState with skipped, shown and expired false, dropping
 * this state's flags.
 */
package app.ads;

public final class ReadyAdState extends AdStateBase {

    @Override
    public final AdStateBase copyForNetwork() {
        return new ConsentAdState(false, false, false);
    }

    public ReadyAdState(boolean clickable, boolean skipped, boolean shown, boolean expired, int defaults) {
        super(clickable, skipped, shown, expired, defaults);
    }

}
