package ads;

/**
 * Holds one integer event code, fixed at construction.
 */
public final class AdEvent {
    public final int code;

    public AdEvent(int i) {
        this.code = i;
    }
}
