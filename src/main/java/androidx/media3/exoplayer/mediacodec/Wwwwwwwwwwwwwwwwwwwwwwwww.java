/*
 * Fetches decoder infos from the default selector for a MIME type and secure and tunneling needs,
 * then reorders that list by software-only status using MediaCodecUtil.
 */
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

/** Provides the default decoder infos, sorted with {@link MediaCodecUtil}. */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwww {

  public static List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
      throws MediaCodecUtil.DecoderQueryException {
    // A DecoderQueryException from the query propagates unchanged to the caller.
    return MediaCodecUtil.getDecoderInfosSortedBySoftwareOnly(
        MediaCodecSelector.DEFAULT.getDecoderInfos(
            mimeType, requiresSecureDecoder, requiresTunnelingDecoder));
  }
}
