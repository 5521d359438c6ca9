/*
 * Holds a reward boost factor with start and stop dates, read from JSON or given directly, and
 * reports whether that boost applies at the current moment.
 */
package io.privonor.sdk.internal;

import java.util.Date;

import org.json.JSONObject;

/**
 * Describes an event with a potential multiplier for rewards.
 */
public final class PlaytimePromoEvent {
    public final double factor;
    public final Date startDate;
    public final Date endDate;

    public PlaytimePromoEvent( final JSONObject jsonObject ) {
        // A missing "EventBoostFactor" becomes 1.0, which isRunningNow treats as no boost because
        // it requires a factor above 1.0.
        this.factor = jsonObject.optDouble( "EventBoostFactor", 1.0 );
        this.startDate = PlaytimeHelper.parseDate( jsonObject.optString( "EventBoostStartDate", null ) );
        this.endDate = PlaytimeHelper.parseDate( jsonObject.optString( "EventBoostStopDate", null ) );
    }

    public PlaytimePromoEvent( double factor, Date startDate, Date endDate ) {
        this.factor = factor;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Both bounds are exclusive and a null date makes this false; e.g. factor 1.5, started
     * yesterday, ending tomorrow gives true.
     */
    public final boolean isRunningNow() {
        final Date now = new Date();
        return ( startDate != null &&
                endDate != null &&
                factor > 1.0 &&
                now.after( startDate ) &&
                now.before( endDate ) );
    }

    public final double getFactor() {
        return factor;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public final Date getEndDate() {
        return endDate;
    }
}
