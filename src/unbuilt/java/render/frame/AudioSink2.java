/*
 * Contract for queuing plain or encrypted input buffers, passing parameter bundles, and starting,
 * flushing and shutting down.
 */
package render.frame;

import android.os.Bundle;

public interface AudioSink2 {
    void queueInputBuffer(int i, int i2, long j, int i3);

    void queueSecureInputBuffer(int i, app.decoder.CryptoInfo cryptoInfo, long j, int i2);

    void setParameters(Bundle bundle);

    void shutdown();

    void flush();

    void maybeThrowException();

    void start();
}
