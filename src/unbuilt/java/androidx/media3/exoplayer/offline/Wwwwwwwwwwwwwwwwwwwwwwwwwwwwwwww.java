/*
 * Routes Handler messages to a static handler on either DownloadHelper.MediaPreparer or
 * DownloadManager, chosen by the variant. It returns that handler's boolean, which tells the
 * Handler whether the message was consumed.
 */
package androidx.media3.exoplayer.offline;

import android.os.Handler;
import android.os.Message;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Handler.Callback {
    // 0 forwards to DownloadHelper.MediaPreparer, anything else to DownloadManager.
    public final int Wwwwwwwwwwww;
    /**
     * Must be the type the variant picks, or handleMessage throws ClassCastException.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object target, int variant) {
        this.Wwwwwwwwwwww = variant;
        this.Wwwwwwwwwww = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return DownloadHelper.MediaPreparer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadHelper.MediaPreparer) this.Wwwwwwwwwww, message);
            default:
                return DownloadManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadManager) this.Wwwwwwwwwww, message);
        }
    }
}
