/*
 * Holds a mutable index, a timeUs value and an owner object in public fields.
 */
package media.buffers;

@SuppressWarnings({"WeakerAccess", "JavadocReference"})
public final class SampleHolder {
    public int index;
    public long timeUs;
    public Object owner;
}
