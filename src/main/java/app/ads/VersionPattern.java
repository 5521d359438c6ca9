/*
 * Holds one shared regex matching a /vMAJOR.MINOR.PATCH/ path segment with an optional suffix.
 */
package app.ads;

import kotlin.text.Regex;

public abstract class VersionPattern {
    public static final Regex versionRegex = new Regex("/v(\\d+)\\.(\\d+)\\.(\\d+)(?:-[a-zA-Z0-9._-]+)?/");
}
