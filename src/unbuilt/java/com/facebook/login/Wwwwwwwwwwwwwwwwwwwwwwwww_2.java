package com.facebook.login;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww_2 extends Wwwwwwwwwww_2 {
    public static final Lazy Wwwwwwwwwwwwwwwwwwwwwwwwwww;

    static {
        // Reading this field initializes its class before the lazy instance is set up.
        Object value = Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The instance is built on first access of this lazy value, not when the class loads.
        Wwwwwwwwwwwwwwwwwwwwwwwwwww = LazyKt.lazy(DeviceLoginManager$Companion$instance$2.INSTANCE);
    }
}
