package androidx.media3.exoplayer.mediacodec;

import java.util.List;

/**
 * Queries decoder infos either directly from {@link MediaCodecUtil} or from the sorted default
 * list, depending on the kind index.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements MediaCodecSelector {

  /**
   * Fixed at construction, so one instance always answers with the same source.
   */
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwww(int kind) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
  }

  @Override
  public final List getDecoderInfos(
      String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
      throws MediaCodecUtil.DecoderQueryException {
    // Kind 0 queries MediaCodecUtil directly with no reordering; any other kind returns the sorted
    // default list.
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return MediaCodecUtil.getDecoderInfos(
            mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
      default:
        return Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
  }
}
