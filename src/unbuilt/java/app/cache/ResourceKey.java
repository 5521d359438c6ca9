/*
 * Cache key that adds an optional tag and URL to a named key, with value equality and a hash over
 * all three fields.
 */
package app.cache;

import java.util.Objects;

public final class ResourceKey extends NamedKey {
    public final String tag;
    public final String url;

    public ResourceKey(String str, String str2, String str3) {
        super(str);
        this.tag = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResourceKey.class == obj.getClass()) {
            ResourceKey resourceKey = (ResourceKey) obj;
            if (this.name.equals(resourceKey.name) && Objects.equals(this.tag, resourceKey.tag) && Objects.equals(this.url, resourceKey.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() + 527;
        String str = this.tag;
        int hashCode2 = (str != null ? str.hashCode() : 0) + (hashCode * 31);
        String str2 = this.url;
        return (str2 != null ? str2.hashCode() : 0) + (hashCode2 * 31);
    }

    @Override
    public final String toString() {
        // The tag is left out, so two unequal keys can print alike.
        return this.name + ": url=" + this.url;
    }
}
