package com.tormelin.component.deeplink.firebase;

public final class R {
    private R() {
    }
}
