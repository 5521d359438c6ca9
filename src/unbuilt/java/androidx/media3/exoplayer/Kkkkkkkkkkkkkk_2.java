/*
 * A Guava Function with no state beyond its selector. Cases 0 to 2 map a StreamVolumeState through
 * static methods of StreamVolumeManager. Case 3 builds an analytics collector from a Clock. Any
 * other value passes an Extractor to MediaExtractorCompatInternal.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

public final class Kkkkkkkkkkkkkk_2 implements Function {
    // Selects which of the grouped functions this instance applies.
    public final int Wwwwwwwwwwww;

    public Kkkkkkkkkkkkkk_2(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 1:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 2:
                return StreamVolumeManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.StreamVolumeState) obj);
            case 3:
                // Each apply call constructs a new collector. Nothing is cached, so two calls with
                // the same Clock yield two separate instances.
                return new DefaultAnalyticsCollector((Clock) obj);
            default:
                return MediaExtractorCompatInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Extractor) obj);
        }
    }
}
