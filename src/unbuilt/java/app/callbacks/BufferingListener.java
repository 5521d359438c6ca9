/*
 * Forwards MediaPlayer buffering progress (percent) to Rm.a, together with the holder given at
 * construction.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.inmobi.media.Rm;
import com.inmobi.media.o9;
import com.inmobi.media.p9;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final o9 holder;

    /**
     * The source is declared as p9 but stored in an o9 field, so p9 must be assignable to o9.
     */
    public BufferingListener(p9 source) {
        holder = source;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        Rm.a(holder, mediaPlayer, percent);
    }

}
