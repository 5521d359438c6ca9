package com.tormelin.novel.reader4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: Robolectric creates the manifest's Application, then the launcher activity that
 * the manifest names is started, and each line of the input file plays Dart or the user:
 * <pre>
 * channel method {json args}         a call from Dart to the engine of the top Flutter activity
 * channel listen|cancel {json args}  the same for an event channel
 * open activity.Class {json extras}  starts a screen and prints the texts its views show
 * intent activity.Class {json extras} a new intent to that running activity
 * wait MS                            lets background work (network, database) go on for MS ms
 * </pre>
 * Replies print as "&lt;", messages towards Dart as "&gt;" (no Dart code runs: they are answered
 * as not implemented). Run:
 * {@code mvn -q test -Dtest=Start -Dstart.input=src/test/resources/start-route.txt}
 * With {@code -Dpay.server.port=PORT} the pay server stand-in (stubs/payserver) listens on that port.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host(System.out);
        host.startApp();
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
        /** The pay server stand-in, started on the port that -Dpay.server.port gives. */
        public payserver.PayServer payServer;

        public Host(PrintStream out) {
            this.out = out;
            DartExecutor.setDefaultDartMessageHandler((channel, message, reply) -> {
                out.println("> " + channel + " " + describe(message));
                reply.reply(null);
            });
        }

        public void startApp() {
            String payPort = System.getProperty("pay.server.port");
            if (payPort != null && payServer == null) {
                try {
                    payServer = new payserver.PayServer(Integer.parseInt(payPort));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                out.println("  pay server stand-in at " + payServer.url());
            }
            startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
        }

        public Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        public void run(String line) throws Exception {
            out.println(line);
            String[] parts = line.split("\\s+", 3);
            Object args = parts.length > 2 ? fromJson(new JSONTokener(parts[2]).nextValue()) : null;
            if (parts[0].equals("open")) {
                startActivity(intentFor(parts[1], args));
                settle();
                out.println("  " + top().getClass().getName() + " shows:");
                printTexts(top().getWindow().getDecorView());
            } else if (parts[0].equals("wait")) {
                for (long end = System.currentTimeMillis() + Long.parseLong(parts[1]); System.currentTimeMillis() < end; ) {
                    settle();
                    Thread.sleep(20);
                }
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
        private void settle() {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                startActivity(next);
                shadowOf(Looper.getMainLooper()).idle();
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
            shadowOf(Looper.getMainLooper()).idle();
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
