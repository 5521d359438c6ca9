/*
 * Runnable that runs one of two methods on the stored font request loader, chosen by the int fixed
 * at construction.
 */
package androidx.emoji2.text;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final int Wwwwwwwwwwww;
  public final FontRequestEmojiCompatConfig.FontRequestMetadataLoader Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader, int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = loader;
  }

  @Override
  public final void run() {
    // Kind 0 calls createMetadata; any other value calls loadInternal, not just 1.
    switch (Wwwwwwwwwwww) {
      case 0:
        Wwwwwwwwwww.createMetadata();
        break;
      default:
        Wwwwwwwwwww.loadInternal();
        break;
    }
  }
}
