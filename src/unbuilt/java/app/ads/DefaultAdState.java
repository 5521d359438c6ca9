/*
 * Its only transition, copyForRefresh, returns a ReadyAdState with mask 31, so every flag,
 * dismissible included, is false.
 */
package app.ads;

public final class DefaultAdState extends AdStateBase {

    @Override
    public final AdStateBase copyForRefresh() {
        return new ReadyAdState(false, false, false, false, 31);
    }

    public DefaultAdState(boolean clickable, boolean skipped, boolean shown, boolean expired, int defaults) {
        super(clickable, skipped, shown, expired, defaults);
    }
}
