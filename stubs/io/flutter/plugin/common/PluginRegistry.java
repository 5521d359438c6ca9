// Stand-in for the Flutter embedding (not served).
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    /** Told of each new intent that reaches the activity; true when the intent was handled. */
    interface NewIntentListener {
        boolean onNewIntent(Intent intent);
    }
}
