/*
 * Answers the platform's loudness codec update callback by returning the incoming parameter bundle
 * unchanged. The constructor only stores the given plugin object.
 */
package render.frame;

import android.media.LoudnessCodecController$OnLoudnessCodecUpdateListener;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController$OnLoudnessCodecUpdateListener {

    public final io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi;

    public LoudnessUpdateListener(io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi) {
        this.pluginApi = pluginApi;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        return bundle;
    }
}
