/*
 * Immutable holder for one boolean, which MediaDownloader takes as its ignoreCertificate setting.
 */
package app.download;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
