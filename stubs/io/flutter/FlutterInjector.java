// Stand-in for the Flutter embedding (io.flutter:flutter_embedding_release is not served): the
// members that the app calls, no engine or renderer behind them.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Process-wide holder of the embedding's singletons. */
public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {}

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
