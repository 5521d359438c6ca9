// Stand-in for the Flutter embedding (not served): where the Dart bundle would be found.
package io.flutter.embedding.engine.loader;

/** Finds the compiled Dart assets; with no Dart code in this build only their path is known. */
public class FlutterLoader {
    /** The assets folder an app bundle is packed under by default. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
