// Stand-in for the Flutter embedding (not served): messages cross this stand-in as objects, so a
// codec is only a type here.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
