/*
 * Stateless Guava Function that applies one of five conversions chosen by the id. Ids 0 to 2 map a
 * StreamVolumeState through static methods on StreamVolumeManager, id 3 builds a
 * DefaultAnalyticsCollector from a Clock, and any other id hands an Extractor to
 * MediaExtractorCompatInternal.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

public final class Kkkkkkkk_2 implements Function {
    public final int Wwwwwwwwwwwww;

    public Kkkkkkkk_2(int id) {
        this.Wwwwwwwwwwwww = id;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 1:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 2:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 3:
                // Each apply creates a fresh collector; nothing is cached between calls.
                return new DefaultAnalyticsCollector((Clock) obj);
            default:
                return MediaExtractorCompatInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Extractor) obj);
        }
    }
}
