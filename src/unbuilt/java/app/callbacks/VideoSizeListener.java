/*
 * Sends MediaPlayer video size changes, with the new width and height, to Wd or jc, whichever kind
 * selects.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.Wd;
import com.inmobi.media.jc;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final int kind;
    public final Object target;

    public VideoSizeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Kind 0 casts target to Wd and any other kind casts it to jc, so the target must match or
        // the first size change throws ClassCastException.
        switch (kind) {
            case 0:
                Wd.a((Wd) target, mediaPlayer, width, height);
                break;
            default:
                jc.a((jc) target, mediaPlayer, width, height);
        }
    }

}
