/*
 * Creates one default ShowOptions from the value 9 when the tracker is constructed.
 */
package ads2;

import ads.admob.ShowOptions;

public final class ActivityTracker {
    public final ShowOptions defaultOptions = new ShowOptions(9);
}
