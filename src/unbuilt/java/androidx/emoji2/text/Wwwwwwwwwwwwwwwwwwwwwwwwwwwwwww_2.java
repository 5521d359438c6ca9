/*
 * Runnable that defers one of two calls on a font-request metadata loader, chosen by an int fixed
 * at construction, so one class can be posted for either step.
 */
package androidx.emoji2.text;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final FontRequestEmojiCompatConfig.FontRequestMetadataLoader Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(FontRequestEmojiCompatConfig.FontRequestMetadataLoader fontRequestMetadataLoader, int kind) {
        this.Wwwwwwwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwwwwwwww = fontRequestMetadataLoader;
    }

    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                // Kind 0 runs createMetadata on the stored loader.
                this.Wwwwwwwwwwwwwwwwww.createMetadata();
                return;
            // Any other kind, for example 1 or -1, runs loadInternal instead.
            default:
                this.Wwwwwwwwwwwwwwwwww.loadInternal();
                return;
        }
    }
}
