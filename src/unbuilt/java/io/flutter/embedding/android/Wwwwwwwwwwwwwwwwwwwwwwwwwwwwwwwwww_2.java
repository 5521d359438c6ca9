/*
 * Abstract holder of a static method whose empty body makes any call a no-op.
 */
package io.flutter.embedding.android;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      FlutterActivityAndFragmentDelegate.Host host, boolean switchValue) {}
}
