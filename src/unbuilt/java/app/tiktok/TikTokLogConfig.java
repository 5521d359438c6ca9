package app.tiktok;

import com.tiktok.TikTokBusinessSdk$LogLevel;

public abstract class TikTokLogConfig {
    public static final int logLevel;

    static {
        // Zero is assigned first so the field stays 0 when the lookup below fails.
        logLevel = 0;
        try {
            TikTokBusinessSdk$LogLevel level = TikTokConfig.logLevel;
            // The level lookup always ends in an exception, so the default of 0 stays.
            throw null;
        } catch (Exception unused) {
        }
    }
}
