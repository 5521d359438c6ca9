/*
 * Reports soft keyboard visibility to Dart over the "flutter_keyboard_visibility" event channel.
 * Attaching to the engine makes the plugin that channel's stream handler, and attaching to an
 * activity registers it as a global layout listener on the activity's content view. On each layout
 * pass it compares the visible window frame with the root view height. A new state is sent as 1 or
 * 0 only when it differs from keyboardVisible and a Dart listener is subscribed. Every detach path
 * unregisters the layout listener and clears contentView.
 */
package flutter.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class KeyboardVisibilityPlugin implements FlutterPlugin, ActivityAware, EventChannel.StreamHandler, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Last state seen, starting false, so a first layout with the keyboard hidden sends nothing.
     */
    public boolean keyboardVisible;
    public View contentView;
    /**
     * Set by onListen and cleared by onCancel; while null, changes are still recorded but not
     * sent.
     */
    public EventChannel.EventSink listener;

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink channelEventReceptor) {
        listener = channelEventReceptor;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        contentView = activityPluginBinding.getActivity().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        new EventChannel(binaryMessenger, "flutter_keyboard_visibility").setStreamHandler(this);
    }

    @Override
    public final void onCancel(Object arguments) {
        listener = null;
    }

    @Override
    public final void onDetachedFromActivity() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            contentView = null;
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            contentView = null;
        }
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            contentView = null;
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (contentView != null) {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            // The keyboard counts as shown when the visible frame is below 85% of the root view height.
            int i = (double) rect.height() / ((double) this.contentView.getRootView().getHeight()) < 0.85 ? 1 : 0;
            // Example: a 1000 px root with a 700 px visible frame gives 0.7, so i is 1; a 900 px
            // frame gives 0.9, so i is 0.
            if (i != (keyboardVisible ? 1 : 0)) {
                boolean visible = i != 0;
                keyboardVisible = visible;
                if (listener != null) {
                    listener.success(i);
                }
            }
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        contentView = activityPluginBinding.getActivity().findViewById(android.R.id.content);
        // Re-registers on the new activity's content view, because the config-change detach
        // removed the listener and cleared contentView.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
