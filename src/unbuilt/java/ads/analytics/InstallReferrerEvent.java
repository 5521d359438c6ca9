/*
 * Holds one install-referrer tracking event as nine immutable values that
 * InstallReferrerEventSerializer writes and reads by element index. Code that creates an event
 * directly uses the nine-argument constructor, which passes AdEventType.INSTALL_REFERRER to
 * TrackEventImpl. Decoding goes through the constructor that also takes a bit mask of the elements
 * actually read, and that constructor refuses to build the object unless all nine bits are set.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventType;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class InstallReferrerEvent extends TrackEventImpl{

    /**
     * The serializer's serialize method reads this value into a local and then writes all nine
     * elements unconditionally.
     */
    public static final int optionalMask = 0;

    public final String referrer;

    public final Long clickTime;

    public final Long installTime;

    public final Long clickTimeSeconds;

    public final Long installTimeSeconds;

    public final Boolean instantApp;

    public final String version;

    public final long lastUpdateTime;

    public final String installSource;

    // Used by the serializer; all nine fields must have been read.
    public InstallReferrerEvent(int seenMask,
                                String referrer,
                                Long clickTime,
                                Long installTime,
                                Long clickTimeSeconds,
                                Long installTimeSeconds,
                                Boolean instantApp,
                                String version,
                                long lastUpdateTime,
                                String installSource) {
        super();
        // 511 is 0x1ff, one bit per element from bit 0 (referrer) to bit 8 (installSource). A
        // decode that skipped version, for example, gives 511 - 64 = 447 and fails here. The
        // descriptor, the mask and 511 are passed to PluginExceptionsKt, and the constructor never
        // returns normally on this path.
        if (511 != (seenMask & 0x1ff)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InstallReferrerEventSerializer.descriptor, seenMask, 511);
            throw null;
        }
        this.referrer = referrer;
        this.clickTime = clickTime;
        this.installTime = installTime;
        this.clickTimeSeconds = clickTimeSeconds;
        this.installTimeSeconds = installTimeSeconds;
        this.instantApp = instantApp;
        this.version = version;
        this.lastUpdateTime = lastUpdateTime;
        this.installSource = installSource;
    }

    public InstallReferrerEvent(String referrer,
                                Long clickTime,
                                Long installTime,
                                Long clickTimeSeconds,
                                Long installTimeSeconds,
                                Boolean instantApp,
                                String version,
                                long lastUpdateTime,
                                String installSource) {
        super(AdEventType.INSTALL_REFERRER);
        this.referrer = referrer;
        this.clickTime = clickTime;
        this.installTime = installTime;
        this.clickTimeSeconds = clickTimeSeconds;
        this.installTimeSeconds = installTimeSeconds;
        this.instantApp = instantApp;
        this.version = version;
        this.lastUpdateTime = lastUpdateTime;
        this.installSource = installSource;
    }
}
