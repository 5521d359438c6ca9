/*
 * Holds a three-part version number. Equality and hashing use major, minor and patch, and two
 * versions are equal only when all three match. Ordering delegates to compareValuesBy with three
 * accessor objects.
 */
package app.ads;

import com.opera.ads.nativeview.MajorVersionAccessor;
import com.opera.ads.nativeview.MinorVersionAccessor;
import com.opera.ads.nativeview.PatchVersionAccessor;

import kotlin.comparisons.ComparisonsKt;

import app.util.PathStringUtils;

public final class TemplateVersion implements Comparable<TemplateVersion> {
    public final int major;
    public final int minor;
    public final int patch;

    public TemplateVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(TemplateVersion templateVersion) {
        // compareValuesBy applies the accessors left to right and returns the first nonzero
        // comparison, so later accessors matter only when earlier ones tie.
        return ComparisonsKt.compareValuesBy(this, templateVersion, MajorVersionAccessor.INSTANCE, MinorVersionAccessor.INSTANCE, PatchVersionAccessor.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateVersion)) {
            return false;
        }
        TemplateVersion templateVersion = (TemplateVersion) obj;
        if (this.major != templateVersion.major) {
            return false;
        }
        if (this.minor != templateVersion.minor) {
            return false;
        }
        return this.patch == templateVersion.patch;
    }

    @Override
    public int hashCode() {
        // The hash combines all three fields, so versions that are equal under equals hash alike.
        return Integer.hashCode(this.patch) + androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public String toString() {
        return PathStringUtils.appendIntAndChar(new StringBuilder("TemplateVersion(major=").append(this.major).append(", minor=").append(this.minor).append(", patch="), this.patch, ')');
    }
}
