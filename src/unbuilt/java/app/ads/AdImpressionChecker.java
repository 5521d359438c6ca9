/*
 * Runs the checks and follow-ups that happen when an ad's visibility callback reports an
 * impression. The ad's state advances first. If the ad's container is attached to a window, its ad
 * choice view is checked and each problem found is sent as a numbered error through the ad's
 * optional reporter. The impression is then reported and the media view is checked for visibility
 * and a 120dp minimum size. Last, the measurement session is finished and the load callback is
 * told of the impression.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import ads.analytics.EventReporter;
import ads.impression.VisibilityCallback;

import app.ads.nativead.ClickableViews;
import app.ads.omid.OmAdSession;
import app.tasks.LoadCallback;

import com.opera.ads.nativeview.AdViewFilter;
import com.opera.ads.privacy.AdChoiceView;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

/**
 * Reads and updates the ad held in holder each time the impression callback fires; it keeps no
 * state of its own.
 */
public final class AdImpressionChecker implements VisibilityCallback {
    public final AppExt holder;

    public AdImpressionChecker(AppExt holder) {
        this.holder = holder;
    }

    /**
     * Every report step is skipped when ad.reporter is null, so a missing reporter silences all
     * checks but never stops the state change, session finish or load callback.
     */
    @Override
    public final void onImpression() {
        AppExt ad = holder;
        // State advances before any check, so it changes even when the container is null or
        // detached.
        ad.state.onImpression();
        ViewGroup group = ad.container;
        // Validate the ad choice view placed inside the attached container
        if (group != null && group.isAttachedToWindow()) {
            // Walks every descendant of the container at any depth and keeps those passing
            // AdViewFilter; the match count picks the path: 0 reports 1010, 2 or more report 1011,
            // exactly 1 gets the detailed checks.
            List adViews = SequencesKt.toList(SequencesKt.filter(ViewGroupKt.getDescendants(group),
                    AdViewFilter.INSTANCE));
            int size = adViews.size();
            EventReporter reporter;
            int code;
            if (size != 0) {
                if (size == 1) {
                    AdChoiceView adChoiceView = (AdChoiceView) CollectionsKt.first(adViews);
                    // The icon must be a direct child of the ad choice view, otherwise 1016 is
                    // reported.
                    if (adChoiceView.iconView.getParent() != adChoiceView) {
                        EventReporter errorReporter = ad.reporter;
                        if (errorReporter != null) {
                            LinkedHashSet set = EventReporter.reportedCodes;
                            errorReporter.reportError(1016, null);
                        }
                    }
                    // isShown is false if the icon or any ancestor is not visible or the view is
                    // not attached, which reports 1012.
                    if (!adChoiceView.iconView.isShown()) {
                        EventReporter errorReporter = ad.reporter;
                        if (errorReporter != null) {
                            LinkedHashSet set = EventReporter.reportedCodes;
                            errorReporter.reportError(1012, null);
                        }
                    }
                    // For example, 2 children give 1013 with the text "Ad choice view has 2
                    // children, expected 1."
                    if (adChoiceView.getChildCount() != 1) {
                        EventReporter errorReporter = ad.reporter;
                        if (errorReporter != null) {
                            errorReporter.reportError(1013,
                                    "Ad choice view has " + adChoiceView.getChildCount() + " children, expected 1.");
                        }
                    }
                    AdChoiceView.PrivacyClickListenerState clickListenerState = adChoiceView.getPrivacyClickListenerState$sdk_okhttp4Release();
                    EventReporter errorReporter;
                    int errorCode;
                    // REMOVED reports 1014 and REPLACED reports 1015; any other listener state
                    // reports nothing.
                    switch (clickListenerState) {
                        case REMOVED:
                            errorReporter = ad.reporter;
                            if (errorReporter != null) {
                                LinkedHashSet set = EventReporter.reportedCodes;
                                errorCode = 1014;
                                errorReporter.reportError(errorCode, null);
                            }
                            break;
                        case REPLACED:
                            errorReporter = ad.reporter;
                            if (errorReporter != null) {
                                LinkedHashSet set = EventReporter.reportedCodes;
                                errorCode = 1015;
                                errorReporter.reportError(errorCode, null);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    reporter = ad.reporter;
                    if (reporter != null) {
                        LinkedHashSet set = EventReporter.reportedCodes;
                        code = 1011;
                        reporter.reportError(code, null);
                    }
                }
            } else {
                reporter = ad.reporter;
                if (reporter != null) {
                    LinkedHashSet set = EventReporter.reportedCodes;
                    code = 1010;
                    reporter.reportError(code, null);
                }
            }
        }
        // Sent whatever the checks above found, so validation errors never block the impression
        // report.
        EventReporter reporter = ad.reporter;
        if (reporter != null) {
            LinkedHashSet set = EventReporter.reportedCodes;
            reporter.reportImpression(null, null, null);
        }
        ClickableViews clickableViews = ad.clickableViews;
        if (clickableViews != null) {
            View view = clickableViews.mediaView;
            if (view != null) {
                // A hidden media view reports 1018 and skips the size check.
                if (!view.isShown()) {
                    EventReporter errorReporter = ad.reporter;
                    if (errorReporter != null) {
                        LinkedHashSet set = EventReporter.reportedCodes;
                        errorReporter.reportError(1018, null);
                    }
                } else {
                    // If 120dp comes out as 240px on a screen, a 300x200 view fails because its
                    // height 200 is below 240.
                    int minSize = AppUtils.units.dpToPx(ad.context,
                            120);
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Either dimension alone being too small is enough to report 1017.
                    if (width < minSize || height < minSize) {
                        EventReporter errorReporter = ad.reporter;
                        if (errorReporter != null) {
                            errorReporter.reportError(1017,
                                    "MediaView size " + width + "x" + height + "px is below the recommended minimum "
                                    + minSize + "x" + minSize + "px (120dp)");
                        }
                    }
                }
            }
        }
        OmAdSession omAdSession = ad.omAdSession;
        if (omAdSession != null) {
            // Finished only after the error and impression reports have been sent.
            omAdSession.finishSession();
        }
        LoadCallback loadCallback = ad.loadCallback;
        if (loadCallback != null) {
            // Notified last, once all reporting and session work is done.
            loadCallback.onAdImpression();
        }
    }
}
