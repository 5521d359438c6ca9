/*
 * Static one-line wrappers around Android framework calls: they mark a view as an accessibility
 * heading, set a job's required network and foreground importance, and create a WebView tracing
 * config builder.
 */
package androidx.media3.exoplayer.drm;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.View;
import android.webkit.TracingConfig;

public abstract class PlatformCompat {
    /**
     * Always passes true, so this can mark a view as a heading but never clear the flag.
     */
    public static void setViewHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder jobInfoBuilder, NetworkRequest network) {
        jobInfoBuilder.setRequiredNetwork(network);
    }

    public static void setJobImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
