// Stand-in for the Flutter embedding (not served). The real activity shows a FlutterView drawn by
// the engine; here the content is an empty frame and the engine is its messenger and plugins.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

/**
 * An activity that shows a Flutter UI: on a cached engine when the intent names one, else on an
 * engine of its own, which it destroys with itself.
 */
public class FlutterActivity extends Activity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    private FlutterEngine flutterEngine;
    private boolean isOwnEngine;

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the "
                        + "FlutterEngineCache: '" + cachedEngineId + "'");
            }
        } else {
            flutterEngine = new FlutterEngine(this);
            isOwnEngine = true;
        }
        flutterEngine.getActivityControlSurface().attachToActivity(this);
        // As the embedding's platform plugin does: Dart's SystemNavigator.pop closes the activity.
        new MethodChannel(flutterEngine.getDartExecutor(), "flutter/platform").setMethodCallHandler((call, result) -> {
            if ("SystemNavigator.pop".equals(call.method)) {
                finish();
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    /** Where a subclass adds the plugins of its own module. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onNewIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().detachFromActivity();
            if (isOwnEngine) {
                flutterEngine.destroy();
            }
            flutterEngine = null;
        }
    }

    /** Builds the intent that starts an activity class on a cached engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
