/*
 * Wraps a name, and on the first toString builds the name plus the object's hex hash, then reuses
 * that cached string.
 */
package ad.iab.style;

public final class TaggedName {

    public String cachedName;
    public final String name;

    public TaggedName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        String cached = cachedName;
        if (cached == null) {
            cached = name + " @" + Integer.toHexString(hashCode());
            cachedName = cached;
        }
        return cached;
    }
}
