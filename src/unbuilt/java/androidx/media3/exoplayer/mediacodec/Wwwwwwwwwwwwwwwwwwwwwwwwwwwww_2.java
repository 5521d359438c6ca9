/*
 * Adapts two callback interfaces onto static helpers. getScore casts the codec info to
 * MediaCodecInfo and hands it to one of two MediaCodecUtil scoring methods, picked by the variant.
 * onLoudnessParameterUpdate passes its Bundle straight to a static helper on
 * LoudnessParameterUpdateListener and returns that helper's result.
 */
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements MediaCodecUtil.ScoreProvider, LoudnessCodecController.LoudnessParameterUpdateListener {
    // Selects which scoring method getScore delegates to.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int variant) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = variant;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider
    public int getScore(Object codecInfo) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            // Only variant 0 takes this branch; every other value, negatives included, falls to
            // the default branch.
            case 0:
                return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaCodecInfo) codecInfo);
            default:
                return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaCodecInfo) codecInfo);
        }
    }

    @Override // androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
    }
}
