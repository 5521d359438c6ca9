/*
 * Final DartApi subclass that only forwards its PigeonMessenger to the superclass constructor.
 */
package webkit.bridge;

import pigeon.PigeonMessenger;

public final class PigeonApiBase extends DartApi {
    public PigeonApiBase(PigeonMessenger pigeonMessenger) {
        super(pigeonMessenger);
    }
}
