/*
 * Holds a serializable ad configuration made of raw settings with defaults, plus derived fields
 * that the constructors compute by clamping those settings into fixed ranges and turning them into
 * kotlin Duration based values. Both constructors assign every raw field first and then compute
 * ttl, pollInterval, maxEntries, maxAge, connectTimeout, batchWindow, sessionTtl, keywordSet and
 * resolvedName from those raw fields. The no-argument constructor uses only fixed defaults. The
 * bitmask constructor takes an argument only where its bit is set and defaults the rest.
 * isHostAllowed reads secondaryHosts to accept or reject a URL by its host.
 */
package ads.config;

import android.net.Uri;

import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class AdConfig2 {
    /**
     * Raw setting in hours; it feeds maxAge only after clamping, so out-of-range values are kept
     * here but never reach maxAge.
     */
    public final double maxAgeHours;
    public static final AdConfigCompanion Companion = new AdConfigCompanion();
    /**
     * Entries line up, in order, with the 28 fields after seenFields in the deserialization
     * constructor; only List and Set fields get an element serializer. For example, index 4 is the
     * String list for keywords, and indices 14 and 15 are the Int sets for blockedIds and
     * blockedKeys.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null, null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, new LinkedHashSetSerializer(IntSerializer.INSTANCE), new LinkedHashSetSerializer(IntSerializer.INSTANCE), null, null, null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};

    public final int cacheTtlHours;
    public final int pollIntervalSeconds;
    /**
     * cacheTtlHours clamped to at least 1 and at most a bound derived from a 7-day Duration in
     * HOURS, then passed through Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
     */
    public final long ttl;
    /**
     * Unlike the other derived durations, this keeps the raw value from toDuration in SECONDS,
     * without passing it through Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.
     */
    public final long pollInterval;
    /**
     * maxConcurrentRequests clamped to 1..500; for example, 0 gives 1 and 800 gives 500.
     */
    public final int maxEntries;
    public final int maxConcurrentRequests;
    public final long maxAge;
    /**
     * Built from retryDelaySeconds clamped to 30..120 seconds, not from connectTimeoutSeconds; for
     * example, a retryDelaySeconds of 10 yields 30 seconds.
     */
    public final long connectTimeout;
    public final double refreshHours;
    /**
     * refreshHours clamped to 0..24 hours; for example, 30 gives 24 and -1 gives 0.
     */
    public final long sessionTtl;
    public final Set trustedOrigins;
    public final Set blockedIds;
    public final String endpointUrl;
    public final String configName;
    public final Set ignoredPaths;
    public final Set blockedKeys;
    public final List keywords;
    public final Set includeHosts;
    public final Set excludeHosts;
    public final int retryDelaySeconds;
    public final boolean cacheEnabled;
    public final boolean telemetryEnabled;
    public final int connectTimeoutSeconds;
    public final boolean strictMode;
    /**
     * Trimmed, non-empty entries of primaryHosts, or null when primaryHosts is null; for example,
     * {" a ", "  "} becomes {"a"}.
     */
    public final Set keywordSet;
    /**
     * A plain long, not a Duration: batchSize clamped to 300..2000, so 5000 gives 2000.
     */
    public final long batchWindow;
    public final String userAgent;
    public final boolean verbose;
    public final boolean enabled;
    public final JsonObject extras;
    /**
     * configName, or null when configName is null or blank, so callers see a single "no name"
     * value.
     */
    public final String resolvedName;
    public final Set primaryHosts;
    public final Set secondaryHosts;
    public final int readTimeoutSeconds;
    public final boolean debugEnabled;
    public final int batchSize;

    // True when the URL's host equals one of secondaryHosts or is a subdomain of it.
    public final boolean isHostAllowed(String str) {
        Uri uriParse;
        String host;
        // A null string, a null parse result or a URL with no host all return false before the set
        // is read.
        if (str == null || (uriParse = Uri.parse(str)) == null || (host = uriParse.getHost()) == null) {
            return false;
        }
        // A host made only of whitespace is treated the same as a missing one.
        if (StringsKt.isBlank(host)) {
            host = null;
        }
        if (host == null) {
            return false;
        }
        Set set = this.secondaryHosts;
        // A null or empty secondaryHosts accepts no URL at all.
        if (set != null && !set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                String strTrim = StringsKt.trim((String) it.next()).toString();
                // Each entry is trimmed and loses one leading dot, and the suffix check adds its
                // own dot. So the entry " .exchange.vendor.example" matches the host
                // "ads.exchange.vendor.example" but not "badexchange.vendor.example". Both tests
                // are case-sensitive.
                if (host.equals(strTrim) || StringsKt.endsWith(host, '.' + StringsKt.removePrefix(strTrim, (CharSequence) "."), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public AdConfig2() {
        Duration.Companion companion = Duration.Companion;
        long duration = DurationKt.toDuration(1, DurationUnit.DAYS);
        DurationUnit durationUnit = DurationUnit.HOURS;
        // The default cacheTtlHours comes from a one-day Duration read in HOURS through
        // Duration.Wwwwwwwwwwwwwwwwwwwwwwww and cut to int. The bitmask constructor uses the same
        // default.
        int dayHours = (int) Duration.Wwwwwwwwwwwwwwwwwwwwwwww(duration, durationUnit);
        double defaultMaxAgeHours = Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(15, DurationUnit.DAYS), durationUnit);
        this.cacheTtlHours = dayHours;
        this.pollIntervalSeconds = 30;
        this.maxConcurrentRequests = 50;
        this.maxAgeHours = defaultMaxAgeHours;
        this.keywords = null;
        this.includeHosts = null;
        this.excludeHosts = null;
        this.retryDelaySeconds = 60;
        this.batchSize = 1000;
        this.debugEnabled = false;
        this.cacheEnabled = true;
        this.ignoredPaths = null;
        this.trustedOrigins = null;
        this.telemetryEnabled = true;
        this.blockedIds = null;
        this.blockedKeys = null;
        this.refreshHours = 12.0d;
        this.strictMode = false;
        this.connectTimeoutSeconds = 30;
        this.readTimeoutSeconds = 30;
        // Unlike the other collections, which default to null, both host sets default to
        // one-element immutable sets.
        this.primaryHosts = Collections.singleton("static.partner.example");
        this.secondaryHosts = Collections.singleton("exchange.vendor.example");
        this.endpointUrl = null;
        this.configName = null;
        this.userAgent = null;
        this.extras = null;
        this.verbose = false;
        this.enabled = false;
        int maxTtlHours = (int) Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(7, DurationUnit.DAYS), durationUnit);
        Lazy installer = AppExt.installer;
        this.ttl = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.cacheTtlHours, 1, maxTtlHours), durationUnit));
        // Here the clamps use literal defaults instead of fields, so every result is fixed: 30
        // seconds, 50 entries, 60 seconds, 1000 and 12 hours all fall inside their bounds and pass
        // through unchanged.
        int pollSeconds = MathUtils.clamp(30, 3, 60);
        this.pollInterval = DurationKt.toDuration(pollSeconds, DurationUnit.SECONDS);
        this.maxEntries = MathUtils.clamp(50, 1, 500);
        // maxAgeHours is bounded below by 0.016666666666666666 and above by a 365-day Duration in
        // HOURS, then converted back into a Duration value.
        this.maxAge = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.maxAgeHours, 0.016666666666666666d, Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(365, DurationUnit.DAYS), durationUnit)), durationUnit));
        this.connectTimeout = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(60, 30, 120), DurationUnit.SECONDS));
        this.batchWindow = MathUtils.clamp(1000, 300, 2000);
        this.sessionTtl = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(12.0d, 0.0d, 24.0d), durationUnit));
        Set trimmedHosts;
        // Runs after primaryHosts is assigned; if it ran earlier it would always read null and
        // leave keywordSet null.
        if (this.primaryHosts != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.primaryHosts.iterator();
            while (it.hasNext()) {
                String strTrim = StringsKt.trim((String) it.next()).toString();
                if (strTrim.length() <= 0) {
                    strTrim = null;
                }
                if (strTrim != null) {
                    arrayList.add(strTrim);
                }
            }
            trimmedHosts = CollectionsKt.toSet(arrayList);
        } else {
            trimmedHosts = null;
        }
        this.keywordSet = trimmedHosts;
        String name = this.configName;
        this.resolvedName = (name == null || StringsKt.isBlank(name)) ? null : name;
    }

    // Deserialization constructor: each bit of seenFields marks a field that was present.
    public AdConfig2(int seenFields, int cacheTtlHours, int pollIntervalSeconds, int maxConcurrentRequests, double maxAgeHours, List keywords, Set includeHosts, Set excludeHosts, int retryDelaySeconds, int batchSize, boolean debugEnabled, boolean cacheEnabled, Set ignoredPaths, Set trustedOrigins, boolean telemetryEnabled, Set blockedIds, Set blockedKeys, double refreshHours, boolean strictMode, int connectTimeoutSeconds, int readTimeoutSeconds, Set primaryHosts, Set secondaryHosts, String endpointUrl, String configName, String userAgent, JsonObject extras, boolean verbose, boolean enabled) {
        // Bit 0 (value 1) is cacheTtlHours. Each later parameter uses the next bit, up to bit 27
        // (134217728) for enabled. For example, seenFields 3 keeps only cacheTtlHours and
        // pollIntervalSeconds from the arguments and defaults everything else.
        if ((seenFields & 1) == 0) {
            Duration.Companion companion = Duration.Companion;
            cacheTtlHours = (int) Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(1, DurationUnit.DAYS), DurationUnit.HOURS);
        }
        this.cacheTtlHours = cacheTtlHours;
        if ((seenFields & 2) == 0) {
            this.pollIntervalSeconds = 30;
        } else {
            this.pollIntervalSeconds = pollIntervalSeconds;
        }
        if ((seenFields & 4) == 0) {
            this.maxConcurrentRequests = 50;
        } else {
            this.maxConcurrentRequests = maxConcurrentRequests;
        }
        if ((seenFields & 8) == 0) {
            Duration.Companion companion2 = Duration.Companion;
            this.maxAgeHours = Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(15, DurationUnit.DAYS), DurationUnit.HOURS);
        } else {
            this.maxAgeHours = maxAgeHours;
        }
        if ((seenFields & 16) == 0) {
            this.keywords = null;
        } else {
            this.keywords = keywords;
        }
        if ((seenFields & 32) == 0) {
            this.includeHosts = null;
        } else {
            this.includeHosts = includeHosts;
        }
        if ((seenFields & 64) == 0) {
            this.excludeHosts = null;
        } else {
            this.excludeHosts = excludeHosts;
        }
        if ((seenFields & 128) == 0) {
            this.retryDelaySeconds = 60;
        } else {
            this.retryDelaySeconds = retryDelaySeconds;
        }
        if ((seenFields & 256) == 0) {
            this.batchSize = 1000;
        } else {
            this.batchSize = batchSize;
        }
        if ((seenFields & 512) == 0) {
            this.debugEnabled = false;
        } else {
            this.debugEnabled = debugEnabled;
        }
        if ((seenFields & 1024) == 0) {
            this.cacheEnabled = true;
        } else {
            this.cacheEnabled = cacheEnabled;
        }
        if ((seenFields & 2048) == 0) {
            this.ignoredPaths = null;
        } else {
            this.ignoredPaths = ignoredPaths;
        }
        if ((seenFields & 4096) == 0) {
            this.trustedOrigins = null;
        } else {
            this.trustedOrigins = trustedOrigins;
        }
        if ((seenFields & 8192) == 0) {
            this.telemetryEnabled = true;
        } else {
            this.telemetryEnabled = telemetryEnabled;
        }
        if ((seenFields & 16384) == 0) {
            this.blockedIds = null;
        } else {
            this.blockedIds = blockedIds;
        }
        if ((32768 & seenFields) == 0) {
            this.blockedKeys = null;
        } else {
            this.blockedKeys = blockedKeys;
        }
        if ((65536 & seenFields) == 0) {
            this.refreshHours = 12.0d;
        } else {
            this.refreshHours = refreshHours;
        }
        if ((131072 & seenFields) == 0) {
            this.strictMode = false;
        } else {
            this.strictMode = strictMode;
        }
        if ((262144 & seenFields) == 0) {
            this.connectTimeoutSeconds = 30;
        } else {
            this.connectTimeoutSeconds = connectTimeoutSeconds;
        }
        if ((524288 & seenFields) == 0) {
            this.readTimeoutSeconds = 30;
        } else {
            this.readTimeoutSeconds = readTimeoutSeconds;
        }
        if ((1048576 & seenFields) == 0) {
            // A missing key restores the singleton default, while a key that is present, even with
            // a null value, replaces it.
            this.primaryHosts = Collections.singleton("static.partner.example");
        } else {
            this.primaryHosts = primaryHosts;
        }
        if ((2097152 & seenFields) == 0) {
            this.secondaryHosts = Collections.singleton("exchange.vendor.example");
        } else {
            this.secondaryHosts = secondaryHosts;
        }
        if ((4194304 & seenFields) == 0) {
            this.endpointUrl = null;
        } else {
            this.endpointUrl = endpointUrl;
        }
        if ((8388608 & seenFields) == 0) {
            this.configName = null;
        } else {
            this.configName = configName;
        }
        if ((16777216 & seenFields) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = userAgent;
        }
        if ((33554432 & seenFields) == 0) {
            this.extras = null;
        } else {
            this.extras = extras;
        }
        if ((67108864 & seenFields) == 0) {
            this.verbose = false;
        } else {
            this.verbose = verbose;
        }
        if ((seenFields & 134217728) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        // The derived fields are computed only after every raw field is final, because they read
        // this.* and not the parameters. For example, seenFields 2 with pollIntervalSeconds 1
        // stores 1 but yields a pollInterval of 3 seconds.
        Duration.Companion companion3 = Duration.Companion;
        long duration = DurationKt.toDuration(7, DurationUnit.DAYS);
        int maxTtlHours = (int) Duration.Wwwwwwwwwwwwwwwwwwwwwwww(duration, DurationUnit.HOURS);
        Lazy installer = AppExt.installer;
        this.ttl = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.cacheTtlHours, 1, maxTtlHours), DurationUnit.HOURS));
        this.pollInterval = DurationKt.toDuration(MathUtils.clamp(this.pollIntervalSeconds, 3, 60), DurationUnit.SECONDS);
        this.maxEntries = MathUtils.clamp(this.maxConcurrentRequests, 1, 500);
        this.maxAge = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.maxAgeHours, 0.016666666666666666d, Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(365, DurationUnit.DAYS), DurationUnit.HOURS)), DurationUnit.HOURS));
        // Like the field it fills, this clamps retryDelaySeconds; connectTimeoutSeconds is stored
        // but feeds no derived value here.
        this.connectTimeout = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.retryDelaySeconds, 30, 120), DurationUnit.SECONDS));
        this.batchWindow = MathUtils.clamp(this.batchSize, 300, 2000);
        this.sessionTtl = Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(MathUtils.clamp(this.refreshHours, 0.0d, 24.0d), DurationUnit.HOURS));
        // Uses the same trim-and-drop-empty pass as the no-argument constructor, so both
        // construction paths give keywordSet the same shape for the same primaryHosts.
        Iterable hosts = this.primaryHosts;
        Set trimmedHosts;
        if (hosts != null) {
            ArrayList arrayList = new ArrayList();
            for (String str4 : (Iterable<String>) hosts) {
                String strTrim = StringsKt.trim(str4).toString();
                if (strTrim.length() <= 0) {
                    strTrim = null;
                }
                if (strTrim != null) {
                    arrayList.add(strTrim);
                }
            }
            trimmedHosts = CollectionsKt.toSet(arrayList);
        } else {
            trimmedHosts = null;
        }
        this.keywordSet = trimmedHosts;
        String str4 = this.configName;
        this.resolvedName = (str4 == null || StringsKt.isBlank(str4)) ? null : str4;
    }
}
