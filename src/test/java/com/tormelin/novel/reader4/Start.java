package com.tormelin.novel.reader4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ImageView;
import com.tormelin.component.core.CDComponent;
import com.tormelin.component.customservice.server.CustomServiceServer;
import com.tormelin.component.httpbiz.CDHttpRequest;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The app's start: Robolectric creates the manifest's Application, then the launcher activity that
 * the manifest names is started, and each line of the input file plays Dart or the user:
 * <pre>
 * channel method {json args}         a call from Dart to the engine of the top Flutter activity
 * channel listen|cancel {json args}  the same for an event channel
 * await channel method {json args}   the same, waiting (up to 10 s) for an answer that comes later
 * open activity.Class {json extras}  starts a screen and prints the texts its views show
 * intent activity.Class {json extras} a new intent to that running activity
 * wait ms                            lets that much time pass (posted work, players)
 * view viewType id {json args}       Dart's platform view "create": a view of that registered type,
 *                                    shown in the top Flutter activity; prints the texts it shows
 * click|longclick ID-OR-TEXT          (long-)clicks the view with that id or text, on the top screen or a
 *                                    dialog over it
 * type ID TEXT                       puts the text into that text field
 * drag ID DY                         drags a finger DY pixels down (negative: up) over that view
 * show                               prints the texts (and pictures) of the top screen and its dialogs
 * fcm action {json extras}           Google's service delivers an FCM intent (a message, a new token)
 * tap|fullscreen notificationId      the user taps that notification / the system shows its full screen
 * tap notificationId TITLE           the user presses the notification's button of that title
 * media notificationId CONTROL       the system's media controls send play, pause, stop, next, previous or
 *                                    seek MS to the session of that notification's MediaStyle
 * allow fullscreen                   the user allows the app's full-screen notifications in Android's settings
 * keyboard show|hide                 the soft keyboard shows (covering the lower half) or hides over the top screen
 * link uri                           a link opened outside the app (to the activity that takes it)
 * broadcast action {json extras}     a broadcast to the app
 * home | return                      the user leaves the app for the home screen / comes back to it
 * </pre>
 * {@code -Dstart.csUser=ID} runs the customer-service stand-in (stubs/) as the app's API server and
 * signs in user ID, as the app does once the user is known.
 * Replies print as "&lt;", messages towards Dart as "&gt;" (no Dart code runs: they are answered
 * as not implemented); notifications print as they are posted or removed. Run:
 * {@code mvn -q test -Dtest=Start -Dstart.input=src/test/resources/start-route.txt}
 * With {@code -Dpay.server.port=PORT} the pay server stand-in (stubs/payserver) listens on that port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Start.Keyboard.class, Start.FullScreenIntents.class, Start.SpeechEngine.class, Start.MediaSessions.class})
public class Start {
    /** The device's soft keyboard: while shown it covers the lower half of the window. */
    @Implements(ViewGroup.class)
    public static class Keyboard extends ShadowViewGroup {
        static boolean shown;

        @Override
        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            super.getWindowVisibleDisplayFrame(outRect);
            if (shown) {
                outRect.bottom -= outRect.height() / 2;
            }
        }
    }

    /**
     * The device's answer on full-screen notifications, as from Android 14 on: the app holds the
     * permission and its app op, which the user sets in Android's settings, allows them.
     */
    @Implements(NotificationManager.class)
    public static class FullScreenIntents extends ShadowNotificationManager {
        @Implementation(minSdk = 34)
        protected boolean canUseFullScreenIntent() {
            Application app = RuntimeEnvironment.getApplication();
            return app.checkSelfPermission(android.Manifest.permission.USE_FULL_SCREEN_INTENT) == PackageManager.PERMISSION_GRANTED
                    && app.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_USE_FULL_SCREEN_INTENT,
                            app.getApplicationInfo().uid, app.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
    }

    /**
     * The device's speech engine: it binds at once (the init listener hears SUCCESS), and writes each
     * text that synthesizeToFile gets as a plain 16-bit PCM WAV (8 kHz mono, silence) of 60 ms a
     * character, then tells the utterance progress listener of its start and end.
     */
    @Implements(TextToSpeech.class)
    public static class SpeechEngine extends ShadowTextToSpeech {
        @Override
        @Implementation
        protected int initTts() {
            new Handler(Looper.getMainLooper()).post(() -> getOnInitListener().onInit(TextToSpeech.SUCCESS));
            return TextToSpeech.SUCCESS;
        }

        @Override
        @Implementation
        protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) throws java.io.IOException {
            int data = text.length() * 60 * 16;
            ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                    .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
            Files.write(file.toPath(), wav.array());
            new Handler(Looper.getMainLooper()).post(() -> {
                getUtteranceProgressListener().onStart(utteranceId);
                getUtteranceProgressListener().onDone(utteranceId);
            });
            return TextToSpeech.SUCCESS;
        }
    }

    /**
     * The system's media session service, as far as controllers reach a session: a controller's
     * transport controls go to the session's callback with the caller's ids.
     */
    @Implements(MediaSessionManager.class)
    public static class MediaSessions extends ShadowMediaSessionManager {
        @Implementation
        protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
            ISessionController controller = new ISessionController.Default() {
                private final IBinder binder = new Binder();

                @Override
                public IBinder asBinder() {
                    return binder;
                }

                @Override
                public void play(String packageName) throws RemoteException {
                    callback.onPlay(packageName, Binder.getCallingPid(), Binder.getCallingUid());
                }

                @Override
                public void pause(String packageName) throws RemoteException {
                    callback.onPause(packageName, Binder.getCallingPid(), Binder.getCallingUid());
                }

                @Override
                public void stop(String packageName) throws RemoteException {
                    callback.onStop(packageName, Binder.getCallingPid(), Binder.getCallingUid());
                }

                @Override
                public void next(String packageName) throws RemoteException {
                    callback.onNext(packageName, Binder.getCallingPid(), Binder.getCallingUid());
                }

                @Override
                public void previous(String packageName) throws RemoteException {
                    callback.onPrevious(packageName, Binder.getCallingPid(), Binder.getCallingUid());
                }

                @Override
                public void seekTo(String packageName, long position) throws RemoteException {
                    callback.onSeekTo(packageName, Binder.getCallingPid(), Binder.getCallingUid(), position);
                }
            };
            return new ISession.Default() {
                @Override
                public ISessionController getController() {
                    return controller;
                }
            };
        }
    }

    @BeforeClass
    public static void startStandIns() {
        if (System.getProperty("start.csUser") != null) {
            System.setProperty(CDHttpRequest.BASE_URL_PROPERTY, CustomServiceServer.INSTANCE.start());
        }
    }

    @Test
    public void start() throws Exception {
        String input = System.getProperty("start.input");
        if (input == null) {
            throw new IllegalArgumentException("Give the input file: -Dstart.input=FILE");
        }
        // Straight to the process's standard output, which the build's "start" profile hands to the
        // console line by line (surefire's capture of System.out holds the lines until the run ends).
        Host host = new Host(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        host.startApp();
        if (System.getProperty("start.csUser") != null) {
            CDComponent.getInstance().setUserId(System.getProperty("start.csUser"));
        }
        for (String line : Files.readAllLines(Paths.get(input))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                host.run(line.trim());
            }
        }
    }

    /** Plays Android (activities and their lifecycle) and Dart (the other end of each engine). */
    public static final class Host {
        /** Android's normal permissions, granted at install (Robolectric knows no permission's level). */
        private static final java.util.Set<String> INSTALL_TIME_PERMISSIONS = java.util.Set.of(
                "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.WAKE_LOCK",
                "android.permission.FOREGROUND_SERVICE", "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
                "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.VIBRATE",
                "com.google.android.c2dm.permission.RECEIVE", "android.permission.USE_FULL_SCREEN_INTENT");
        public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final PrintStream out;
        private final Application app = RuntimeEnvironment.getApplication();
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private int startId;
        /** Whether the user has left the app for the home screen (until a screen of it starts). */
        private boolean away;
        private final Map<Integer, Notification> notified = new HashMap<>();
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
            // As at a process's start: the manifest's content providers are created and its
            // install-time (normal) permissions granted before the launcher starts.
            PackageManager pm = app.getPackageManager();
            PackageInfo info;
            try {
                info = pm.getPackageInfo(app.getPackageName(),
                        PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA | PackageManager.GET_PERMISSIONS);
                for (ProviderInfo provider : info.providers) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                            .create(provider);
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            for (String permission : info.requestedPermissions) {
                if (INSTALL_TIME_PERMISSIONS.contains(permission)) {
                    shadowOf(app).grantPermissions(permission);
                }
            }
            // As Android 14 on does for an app that is neither a phone nor an alarm app: its
            // full-screen notifications wait until the user allows them.
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_USE_FULL_SCREEN_INTENT,
                    app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
            // The device is online: its active network reaches the internet.
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
            String payPort = System.getProperty("pay.server.port");
            if (payPort != null && payServer == null) {
                try {
                    payServer = new payserver.PayServer(Integer.parseInt(payPort));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                out.println("  pay server stand-in at " + payServer.url());
            }
            startActivity(pm.getLaunchIntentForPackage(app.getPackageName()));
            settle();
        }

        public Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        public void run(String line) throws Exception {
            out.println(line);
            if (line.startsWith("view ")) {
                String[] v = line.split("\\s+", 4);
                createView(v[1], Integer.parseInt(v[2]), v.length > 3 ? fromJson(new JSONTokener(v[3]).nextValue()) : null);
                return;
            }
            boolean await = line.startsWith("await ");
            String[] parts = (await ? line.substring(6).trim() : line).split("\\s+", 3);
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
            } else if (parts[0].equals("wait")) {
                // The main looper's clock moves on in steps, as much real time as the threads of a player need.
                for (long t = 0; t < Long.parseLong(parts[1]); t += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                settle();
            } else if (parts[0].equals("intent")) {
                controllerOf(parts[1]).newIntent(intentFor(parts[1], args));
                settle();
            } else if (parts[0].equals("fcm")) {
                deliverFcm(intentFor("", args).setComponent(null).setAction(parts[1]));
            } else if (parts[0].equals("tap") || parts[0].equals("fullscreen")) {
                int id = Integer.parseInt(parts[1]);
                boolean fullScreen = parts[0].equals("fullscreen");
                String button = fullScreen || parts.length < 3 ? null : parts[2];
                Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
                PendingIntent intent = n == null ? null : fullScreen ? n.fullScreenIntent : button == null ? n.contentIntent : null;
                for (Notification.Action action : n == null || button == null || n.actions == null ? new Notification.Action[0] : n.actions) {
                    if (button.contentEquals(action.title)) {
                        intent = action.actionIntent;
                    }
                }
                if (intent == null) {
                    out.println(n == null ? "  no notification " + id : "  notification " + id + " has no "
                            + (fullScreen ? "full-screen intent" : button == null ? "content intent" : button + " button"));
                    return;
                }
                intent.send();
                if (button == null && !fullScreen && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    app.getSystemService(NotificationManager.class).cancel(id);
                }
                settle();
            } else if (parts[0].equals("media")) {
                // As the system's media controls do: a controller on the session token that the
                // notification's MediaStyle holds sends the transport control.
                Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(Integer.parseInt(parts[1]));
                MediaSession.Token token = n == null ? null : n.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION, MediaSession.Token.class);
                if (token == null) {
                    out.println(n == null ? "  no notification " + parts[1] : "  notification " + parts[1] + " has no media session");
                    return;
                }
                MediaControllerCompat.TransportControls controls =
                        new MediaControllerCompat(app, MediaSessionCompat.Token.fromToken(token)).getTransportControls();
                String[] control = parts[2].split("\\s+");
                switch (control[0]) {
                    case "play" -> controls.play();
                    case "pause" -> controls.pause();
                    case "stop" -> controls.stop();
                    case "next" -> controls.skipToNext();
                    case "previous" -> controls.skipToPrevious();
                    case "seek" -> controls.seekTo(Long.parseLong(control[1]));
                    default -> throw new IllegalArgumentException("No such media control: " + parts[2]);
                }
                settle();
            } else if (line.equals("allow fullscreen")) {
                // What Android's settings screen for the app's full-screen notifications does when
                // the user allows them.
                shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_USE_FULL_SCREEN_INTENT,
                        app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                settle();
            } else if (parts[0].equals("keyboard")) {
                // The soft keyboard shows or hides over the top screen, whose window lays out again.
                Keyboard.shown = parts[1].equals("show");
                top().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
                settle();
            } else if (parts[0].equals("link")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parts[1]))
                        .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
                ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
                startActivity(target == null ? intent : intent.setClassName(app, target.activityInfo.name));
                settle();
            } else if (parts[0].equals("home")) {
                away = true;
                stack.get(stack.size() - 1).pause().stop();
                settle();
            } else if (parts[0].equals("return")) {
                away = false;
                stack.get(stack.size() - 1).restart().resume();
                settle();
            } else if (parts[0].equals("broadcast")) {
                app.sendBroadcast(withExtras(new Intent(parts[1]).setPackage(app.getPackageName()), args));
                settle();
            } else {
                deliver(parts[0], new MethodCall(parts[1], args), await);
            }
        }

        private FlutterActivity flutterActivity() {
            FlutterActivity activity = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get() instanceof FlutterActivity) {
                    activity = (FlutterActivity) c.get();
                }
            }
            return activity;
        }

        /** As the embedding does, the view that the type's factory makes is laid out in the Flutter UI. */
        private void createView(String viewType, int id, Object args) {
            FlutterActivity activity = flutterActivity();
            View view = activity.getFlutterEngine().getPlatformViewsController()
                    .createView(activity, viewType, id, args).getView();
            if (view != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
            }
            settle();
            out.println("  view " + id + ": " + (view == null ? "none" : view.getClass().getName() + " shows:"));
            if (view != null) {
                printTexts(view);
            }
        }

        private void deliver(String channel, MethodCall call, boolean await) throws InterruptedException {
            FlutterActivity activity = flutterActivity();
            java.util.concurrent.atomic.AtomicBoolean replied = new java.util.concurrent.atomic.AtomicBoolean();
            boolean handled = activity.getFlutterEngine().getDartExecutor().handleMessageFromDart(channel, call,
                    reply -> {
                        out.println("< " + channel + " " + call.method + ": " + describeReply(reply));
                        replied.set(true);
                    });
            settle();
            for (long end = System.currentTimeMillis() + 10_000; await && !replied.get() && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (!handled) {
                out.println("< " + channel + " " + call.method + ": no handler on this channel");
            } else if (!replied.get()) {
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
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
                idle();
            }
            services.values().removeIf(c -> {
                if (!shadowOf(c.get()).isStoppedBySelf()) {
                    return false;
                }
                c.destroy();
                out.println("  stopped " + c.get().getClass().getName());
                return true;
            });
            // As Android does: a finishing top screen pauses, the screen below comes back (restart,
            // start, resume), and only then do the finishing screens stop and go.
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            List<ActivityController<? extends Activity>> finishing = new ArrayList<>();
            stack.removeIf(c -> c.get().isFinishing() && finishing.add(c));
            if (!away && finishing.contains(top)) {
                top.pause();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
            for (ActivityController<? extends Activity> c : finishing) {
                c.close();
                out.println("  closed " + c.get().getClass().getName());
            }
            idle();
            Map<Integer, Notification> posted = new HashMap<>();
            for (StatusBarNotification s : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
                Notification n = s.getNotification();
                posted.put(s.getId(), n);
                if (notified.get(s.getId()) != n) {
                    out.println("  notification " + s.getId() + " on channel " + n.getChannelId() + ": "
                            + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                            + (n.fullScreenIntent != null ? " (full screen)" : ""));
                }
            }
            notified.keySet().stream().filter(id -> !posted.containsKey(id))
                    .forEach(id -> out.println("  notification " + id + " removed"));
            notified.clear();
            notified.putAll(posted);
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

        /**
         * As FCM's receiver does with what Google's service sends (a high-priority message or a
         * new token): its broadcast processor starts the app's messaging service with the intent,
         * which runs until it stops itself.
         */
        private void deliverFcm(Intent intent) throws Exception {
            Task<Integer> delivery = new FcmBroadcastProcessor(app).process(intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
            waitUntil(delivery::isComplete);
            Intent started = shadowOf(app).getNextStartedService();
            if (started == null) {
                out.println("  no service started: " + (delivery.isSuccessful() ? delivery.getResult() : delivery.getException()));
                return;
            }
            ServiceController<? extends Service> service = Robolectric.buildService(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                    .create().startCommand(0, 1);
            waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
            service.destroy();
            settle();
        }

        /** Lets the main thread run while other threads work, until done (at most 10 s). */
        private static void waitUntil(BooleanSupplier done) throws InterruptedException {
            for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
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
            away = false;
            if (top != null) {
                top.stop();
            }
            ended.forEach(c -> c.get().finish());
        }

        /** As the system does: the service is created at its first start, then gets each start command. */
        private void startService(Intent intent) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, c);
            }
            out.println("  service " + name + " " + intent.getAction());
            c.withIntent(intent).startCommand(0, ++startId);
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
            return withExtras(new Intent().setClassName(app, className), extras);
        }

        private Intent withExtras(Intent intent, Object extras) {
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
            if (value instanceof byte[]) {
                return "<" + ((byte[]) value).length + " bytes>";
            }
            Object wrapped = JSONObject.wrap(value);
            String array = new JSONArray().put(wrapped == null && value != null ? value.toString() : wrapped).toString();
            return array.substring(1, array.length() - 1);
        }
    }
}
