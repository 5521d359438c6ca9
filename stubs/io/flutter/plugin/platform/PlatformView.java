// Stand-in for the Flutter embedding (not served).
package io.flutter.plugin.platform;

import android.view.View;

/** A native view shown inside the Flutter UI. */
public interface PlatformView {
    View getView();

    void dispose();

    default void onFlutterViewAttached(View flutterView) {}

    default void onFlutterViewDetached() {}

    default void onInputConnectionLocked() {}

    default void onInputConnectionUnlocked() {}
}
