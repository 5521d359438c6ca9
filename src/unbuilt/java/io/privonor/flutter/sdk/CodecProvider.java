/*
 * Supplies a codec singleton on demand: type 0 yields PlaytimeCodec.INSTANCE, and any other value,
 * including negatives, yields PlaytimeStudioCodec.INSTANCE.
 */
package io.privonor.flutter.sdk;

import kotlin.jvm.functions.Function0;

public final class CodecProvider implements Function0 {
    public final int codecType;
    public CodecProvider(int codecType){
        this.codecType = codecType;
    }

    @Override
    public final Object invoke() {
        switch (codecType){
            case 0:
                return PlaytimeCodec.INSTANCE;
            default:
                return PlaytimeStudioCodec.INSTANCE;
        }
    }
}
