package io.privonor.flutter.sdk;

public final class R {
    private R() {

    }
}
