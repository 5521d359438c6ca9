package com.tormelin.novel.reader4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import com.tormelin.component.core.CDComponent;
import com.tormelin.component.customservice.server.CustomServiceServer;
import com.tormelin.component.httpbiz.CDHttpRequest;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: Robolectric creates the manifest's Application, then the launcher activity that
 * the manifest names is started, and each line of the input file plays Dart or the user:
 * <pre>
 * channel method {json args}         a call from Dart to the engine of the top Flutter activity
 * channel listen|cancel {json args}  the same for an event channel
 * open activity.Class {json extras}  starts a screen and prints the texts its views show
 * intent activity.Class {json extras} a new intent to that running activity
 * click|longclick ID-OR-TEXT          (long-)clicks the view with that id or text, on the top screen or a
 *                                    dialog over it
 * type ID TEXT                       puts the text into that text field
 * drag ID DY                         drags a finger DY pixels down (negative: up) over that view
 * show                               prints the texts (and pictures) of the top screen and its dialogs
 * </pre>
 * {@code -Dstart.csUser=ID} runs the customer-service stand-in (stubs/) as the app's API server and
 * signs in user ID, as the app does once the user is known.
 * Replies print as "&lt;", messages towards Dart as "&gt;" (no Dart code runs: they are answered
 * as not implemented). Run:
 * {@code mvn -q test -Dtest=Start -Dstart.input=src/test/resources/start-route.txt}
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void startStandIns() {
        if (System.getProperty("start.csUser") != null) {
            System.setProperty(CDHttpRequest.BASE_URL_PROPERTY, CustomServiceServer.INSTANCE.start());
        }
    }

    @Test
    public void start() throws Exception {
        Host host = new Host(System.out);
        host.startApp();
        if (System.getProperty("start.csUser") != null) {
            CDComponent.getInstance().setUserId(System.getProperty("start.csUser"));
        }
        String input = System.getProperty("start.input");
        if (input == null) {
            throw new IllegalArgumentException("Give the input file: -Dstart.input=FILE");
        }
        for (String line : Files.readAllLines(Paths.get(input))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                host.run(line.trim());
            }
        }
    }

    /** Plays Android (activities and their lifecycle) and Dart (the other end of each engine). */
    public static final class Host {
        public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final PrintStream out;
        private final Application app = RuntimeEnvironment.getApplication();

        public Host(PrintStream out) {
            this.out = out;
            DartExecutor.setDefaultDartMessageHandler((channel, message, reply) -> {
                out.println("> " + channel + " " + describe(message));
                reply.reply(null);
            });
        }

        public void startApp() {
            startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
        }

        public Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        public void run(String line) throws Exception {
            out.println(line);
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("click") || parts[0].equals("longclick")) {
                View view = find(line.split("\\s+", 2)[1]);
                if (!view.isEnabled()) {
                    out.println("  not enabled");
                    return;
                }
                if (parts[0].equals("longclick")) {
                    view.performLongClick();
                } else if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    list.performItemClick(view, list.getPositionForView(view), 0);
                } else {
                    view.performClick();
                }
                settle();
                return;
            } else if (parts[0].equals("show")) {
                show();
                return;
            } else if (parts[0].equals("type")) {
                ((TextView) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                settle();
                return;
            } else if (parts[0].equals("drag")) {
                drag(find(parts[1]), Integer.parseInt(parts[2]));
                settle();
                return;
            }
            Object args = parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            if (parts[0].equals("open")) {
                startActivity(intentFor(parts[1], args));
                settle();
                show();
            } else if (parts[0].equals("intent")) {
                controllerOf(parts[1]).newIntent(intentFor(parts[1], args));
                settle();
            } else {
                deliver(parts[0], new MethodCall(parts[1], args));
            }
        }

        private void deliver(String channel, MethodCall call) {
            FlutterActivity activity = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get() instanceof FlutterActivity) {
                    activity = (FlutterActivity) c.get();
                }
            }
            boolean[] replied = {false};
            boolean handled = activity.getFlutterEngine().getDartExecutor().handleMessageFromDart(channel, call,
                    reply -> {
                        replied[0] = true;
                        out.println("< " + channel + " " + call.method + ": " + describeReply(reply));
                    });
            settle();
            if (!handled) {
                out.println("< " + channel + " " + call.method + ": no handler on this channel");
            } else if (!replied[0]) {
                out.println("< " + channel + " " + call.method + ": no reply yet");
            }
        }

        /** Runs what is posted, starts what was asked to start and ends what finished. */
        public void settle() {
            idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                startActivity(next);
                idle();
            }
            boolean topGone = false;
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (c.get().isFinishing()) {
                    topGone |= !it.hasNext();
                    it.remove();
                    c.close();
                    out.println("  closed " + c.get().getClass().getName());
                }
            }
            if (topGone && !stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().resume();
            }
            idle();
        }

        /**
         * Runs what is posted to the main thread, also what background work (a server call, an image
         * being loaded) posts there when done: until the main thread and those workers have been
         * quiet for a moment (at most 5 s).
         */
        private static void idle() {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            long end = System.currentTimeMillis() + 5000;
            for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
                looper.idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                boolean busy = !looper.isIdle();
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    busy |= t.getState() == Thread.State.RUNNABLE
                            && (t.getName().startsWith("DefaultDispatcher-worker") || t.getName().startsWith("OkHttp http"));
                }
                quiet = busy ? 0 : quiet + 1;
            }
        }

        /** The top screen's texts, and those of the dialogs over it. */
        private void show() {
            out.println("  " + top().getClass().getName() + " shows:");
            printTexts(top().getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    out.println("  a dialog shows:");
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
        }

        /** The visible view with that id name or text: in the dialogs first, then on the top screen. */
        private View find(String key) {
            List<View> roots = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(0, dialog.getWindow().getDecorView());
                }
            }
            roots.add(top().getWindow().getDecorView());
            for (View root : roots) {
                View view = find(root, key);
                if (view != null) {
                    return view;
                }
            }
            throw new IllegalArgumentException("Not on the screen: " + key);
        }

        private static View find(View view, String key) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            String id = null;
            try {
                id = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // an id made at run time
            }
            if (key.equals(id) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), key);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** A finger put on the view, moved dy pixels in ten steps and lifted a second later (no fling). */
        private static void drag(View view, int dy) {
            float x = view.getWidth() / 2f;
            float y = dy > 0 ? view.getHeight() / 4f : view.getHeight() * 3 / 4f;
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
        }

        /** Starts an activity as the system does, with its launch mode and the task flags. */
        private void startActivity(Intent intent) {
            if (intent.getComponent() == null) {
                out.println("  started outside the app: " + intent);
                return;
            }
            ActivityInfo info;
            try {
                info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Not in the manifest: " + intent.getComponent(), e);
            }
            int flags = intent.getFlags();
            boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            int existing = -1;
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getComponentName().equals(intent.getComponent())) {
                    existing = i;
                }
            }
            if (singleTop && existing >= 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0
                    && (existing == stack.size() - 1 || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                stack.subList(existing + 1, stack.size()).forEach(c -> c.get().finish());
                stack.get(existing).newIntent(intent);
                out.println("  new intent to " + intent.getComponent().getClassName() + " " + intent.getExtras());
                return;
            }
            List<ActivityController<? extends Activity>> ended = new ArrayList<>();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                ended.addAll(stack);
            } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && existing >= 0) {
                ended.addAll(stack.subList(existing, stack.size()));
            }
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null) {
                top.pause();
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            out.println("  started " + type.getName() + " " + intent.getExtras());
            stack.add(Robolectric.buildActivity(type, intent).setup());
            if (top != null) {
                top.stop();
            }
            ended.forEach(c -> c.get().finish());
        }

        private ActivityController<? extends Activity> controllerOf(String className) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getClass().getName().equals(className)) {
                    return c;
                }
            }
            throw new IllegalArgumentException("Not running: " + className);
        }

        private Intent intentFor(String className, Object extras) {
            Intent intent = new Intent().setClassName(app, className);
            if (extras instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) extras).entrySet()) {
                    String key = (String) e.getKey();
                    Object v = e.getValue();
                    if (v instanceof Integer) {
                        intent.putExtra(key, (Integer) v);
                    } else if (v instanceof Long) {
                        intent.putExtra(key, (Long) v);
                    } else if (v instanceof Double) {
                        intent.putExtra(key, (Double) v);
                    } else if (v instanceof Boolean) {
                        intent.putExtra(key, (Boolean) v);
                    } else {
                        intent.putExtra(key, v == null ? null : v instanceof String ? (String) v : toJson(v));
                    }
                }
            }
            return intent;
        }

        private void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.println("  text: " + ((TextView) view).getText());
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable picture = (BitmapDrawable) ((ImageView) view).getDrawable();
                out.println("  picture: " + picture.getBitmap().getWidth() + "x" + picture.getBitmap().getHeight());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /** A method call, an event (a reply envelope) or the end of a stream, on its way to Dart. */
        private static String describe(Object message) {
            if (message instanceof MethodCall) {
                return ((MethodCall) message).method + " " + toJson(((MethodCall) message).arguments);
            }
            return message == null ? "end of stream" : "event " + describeReply(message);
        }

        private static String describeReply(Object reply) {
            if (reply == null) {
                return "notImplemented";
            }
            MethodChannel.Reply r = (MethodChannel.Reply) reply;
            return r.errorCode == null ? "success " + toJson(r.result)
                    : "error " + r.errorCode + " " + r.errorMessage + " " + toJson(r.result);
        }

        /** JSON as the standard codec would hand it to Java: Map, List, Integer or Long, Double, ... */
        static Object fromJson(Object json) {
            if (json instanceof JSONObject) {
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, fromJson(((JSONObject) json).opt(key)));
                }
                return map;
            } else if (json instanceof JSONArray) {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) json).length(); i++) {
                    list.add(fromJson(((JSONArray) json).opt(i)));
                }
                return list;
            }
            return json == JSONObject.NULL ? null : json;
        }

        static String toJson(Object value) {
            Object wrapped = JSONObject.wrap(value);
            String array = new JSONArray().put(wrapped == null && value != null ? value.toString() : wrapped).toString();
            return array.substring(1, array.length() - 1);
        }
    }
}
