/*
 * Builds a MediaCodecAdapter from an AdResponse; creation may fail with IOException.
 */
package render.frame;

import java.io.IOException;

public interface MediaCodecAdapterFactory {
    MediaCodecAdapter createAdapter(AdResponse response) throws IOException;
}
