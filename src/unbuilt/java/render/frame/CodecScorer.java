/*
 * Ranks media decoders for selection, and finds candidate decoders by passing the query straight
 * to PlaybackError.queryDecoderInfos. The two static instances are built the same way.
 */
package render.frame;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

import util.SystemInfo;

public final class CodecScorer implements CodecSelector {

    public static final CodecScorer alternateInstance = new CodecScorer();
    public static final CodecScorer defaultInstance = new CodecScorer();

    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil$DecoderQueryException {
        return PlaybackError.queryDecoderInfos(mimeType, secure, tunneling);
    }

    /**
     * Returns 1 for names starting with OMX.google or c2.android, and -1 only for that exact raw
     * audio decoder name when sdkInt is below 26. Every other case returns 0; for example, the
     * same raw name scores 0 on SDK 26.
     */
    @Override
    public int getScore(Object obj) {
        String codecName = ((MemoryInfo) obj).codecName;
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        }
        return (SystemInfo.sdkInt >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}
