/*
 * Scores a MediaCodecInfo with one of two MediaCodecUtil methods, chosen by the kind fixed at
 * construction: 0 picks one and anything else picks the other. It also answers loudness parameter
 * updates by passing the bundle to a static helper on the listener interface and returning that
 * helper's result.
 */
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

/**
 * A {@link MediaCodecUtil.ScoreProvider} whose scoring function is chosen by a kind index, also
 * acting as a loudness parameter update listener.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwww
    implements MediaCodecUtil.ScoreProvider,
        LoudnessCodecController.LoudnessParameterUpdateListener {

  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwww(int kind) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
  }

  @Override
  public int getScore(Object codecInfo) {
    int kind = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // A codec info of any other type fails this cast with ClassCastException.
    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
    switch (kind) {
      case 0:
        return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mediaCodecInfo);
      default:
        return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mediaCodecInfo);
    }
  }

  @Override
  public Bundle onLoudnessParameterUpdate(Bundle params) {
    return LoudnessCodecController.LoudnessParameterUpdateListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(params);
  }
}
