/*
 * Scores a codec info against a fixed context and format. The int kind passed to the constructor
 * picks which of two MediaCodecUtil scoring methods runs: 0 selects the first, and any other
 * value, including a negative one, selects the second. All three fields are set once and read on
 * every getScore call.
 */
package androidx.media3.exoplayer.mediacodec;

import android.content.Context;

import androidx.media3.common.Format;

/**
 * A {@link MediaCodecUtil.ScoreProvider} based on a context and a {@link Format}. The kind index
 * selects which scoring function of {@link MediaCodecUtil} is used.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwww_2 implements MediaCodecUtil.ScoreProvider {

  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Context Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Format Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwww_2(Context context, Format format, int kind) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = format;
  }

  @Override
  public final int getScore(Object codecInfo) {
    int kind = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // Anything other than a MediaCodecInfo throws ClassCastException here, before any scoring.
    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
    switch (kind) {
      case 0:
        return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, mediaCodecInfo);
      default:
        return MediaCodecUtil.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, mediaCodecInfo);
    }
  }
}
