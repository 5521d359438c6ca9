package com.tormelin.component.deeplink.facebook;

public final class R {
    private R() {
    }
}
