package com.tormelin.component.deeplink.google;

public final class R {
    private R() {
    }
}
