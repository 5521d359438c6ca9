/*
 * Implements MediaCodecSelector by passing the three query arguments unchanged to one of two
 * static decoder lookups, chosen by the variant fixed at construction; the returned list and any
 * DecoderQueryException come straight from that lookup.
 */
package androidx.media3.exoplayer.mediacodec;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements MediaCodecSelector {
    // Selects which decoder lookup getDecoderInfos delegates to.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int variant) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = variant;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            // Only 0 reaches MediaCodecUtil.getDecoderInfos; any other value uses the
            // MediaCodecSelector helper.
            case 0:
                return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default:
                return MediaCodecSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
    }
}
