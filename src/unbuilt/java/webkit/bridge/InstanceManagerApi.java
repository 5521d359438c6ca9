/*
 * Final InstanceApi subclass whose only constructor passes its PigeonMessenger straight to the
 * superclass.
 */
package webkit.bridge;

import pigeon.PigeonMessenger;

public final class InstanceManagerApi extends InstanceApi {
    public InstanceManagerApi(PigeonMessenger pigeonMessenger) {
        super(pigeonMessenger);
    }
}
