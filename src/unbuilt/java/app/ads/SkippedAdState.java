/*
 * Mask 9 makes it neither clickable nor dismissible; other flags are copied.
 */
package app.ads;

public final class SkippedAdState extends AdStateBase {

    public SkippedAdState(boolean skipped, boolean shown, boolean expired) {
        super(false, skipped, shown, expired, 9);
    }

}
