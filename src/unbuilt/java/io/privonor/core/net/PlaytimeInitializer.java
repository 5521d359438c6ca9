/*
 * Serialises SDK initialisation. The first caller claims the initializing flag and runs setup,
 * while calls that arrive meanwhile wait in a FIFO queue and are replayed through
 * processNextQueuedInit. Setup wires ServiceLocator and logging, records package names, rejects
 * secondary processes and installs a queue-advancing listener wrapper. The real work then goes to
 * background tasks that share one SdkInitializer.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.executor.JoExecutorScope;
import io.privonor.internal.InitType;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeInitialisationListener;
import io.privonor.sdk.PlaytimeOptions;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaytimeInitializer {
    /**
     * Requests waiting for the current initialisation; they are replayed from the head, so arrival
     * order is kept.
     */
    public static final ArrayList<PendingInitRequest> pendingInits = new ArrayList<>();

    public static void initialize(
            final Context context,
            final String sPid,
            final PlaytimeOptions playtimeOptions,
            final PlaytimeInitialisationListener initialisationListener,
            final InitType initType
    ) {
        // compareAndSet lets exactly one caller through while the flag is false. All others queue
        // their arguments, without the context, and return with no callback.
        if (!InitializedFlag.initializing.compareAndSet(false, true)) {
            Logger.log(
                    "d",
                    "PlaytimeInitializer",
                    "Already initializing. Queueing init request.",
                    null
            );
            pendingInits.add(
                    new PendingInitRequest(
                            sPid,
                            playtimeOptions,
                            initialisationListener,
                            initType
                    )
            );
            return;
        }
        final InitStep step = InitStep.INIT;
        final ConcurrentHashMap timers = StepTimers.timers;
        if (!timers.contains(step)) {
            switch (step) {
                case INIT:
                    timers.put(step, new StepTimer());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        ServiceLocator.init(context);
        Logger.init(context);

        final String packageName = context.getPackageName();
        try {
            if (!StringUtils2.isNullOrEmpty(packageName)) {
                // mainPackageName is only overwritten with a non-empty name, while appPackageName
                // is set either way. Failures here are logged and do not stop initialisation.
                MainProcessChecker.mainPackageName.set(packageName);
            }
            MainProcessChecker.appPackageName.set(context.getPackageName());
        } catch (Exception e) {
            Logger.log("w", "Playtime", "Exception while setting up package name", e);
        }

        if (!MainProcessChecker.isMainProcess()) {
            // On a secondary process the INIT timer is dropped and the listener gets
            // INIT_NOT_RUN_IN_MAIN. The flag is then released and the next queued request is
            // tried, because no wrapper listener exists yet to do that.
            Logger.logError("Init() Method should only run on the main process");
            StepTimers.timers.remove(InitStep.INIT);
            if (initialisationListener != null) {
                initialisationListener.onInitialisationError(PlaytimeException.Errors.INIT_NOT_RUN_IN_MAIN.getThrowable());
            }
            InitializedFlag.initializing.set(false);
            processNextQueuedInit();
            return;
        }
        // Installed before any background task is submitted, so that finishing or failing later
        // advances the queue.
        InitializedFlag.listener = new ForwardingInitialisationListener(initialisationListener);

        final BundleStore bundleStore = (BundleStore) ServiceLocator.bundleStore.getValue();
        final SdkInitializer initRunner = new SdkInitializer(
                context,
                bundleStore,
                initType
        );
        final boolean autoInit = initType == InitType.AUTO;
        initRunner.startNanos = System.nanoTime();
        // A fresh random UUID is stored under "aj" only while the SDK is not yet marked
        // initialized, so later initialisations keep the existing value.
        if (!InitializedFlag.initialized.get()) {
            bundleStore.put("aj", UUID.randomUUID().toString());
        }
        try {
            final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The instanceof check stops repeated inits from stacking handlers; the previous
            // default handler is passed to the new one.
            if (!(defaultHandler instanceof CrashReportingHandler)) {
                Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(defaultHandler));
            }
        } catch (Exception e) {
            Logger.log("w", "Pokemon", null, e);
        }

        // The three tasks are submitted without waiting. AppSetIdLoader and InitPlaytimeAction
        // receive the same initRunner, including the startNanos set above.
        final Lazy exeScope = Executors2.scope;

        ((JoExecutorScope) exeScope.getValue()).cpu(ClickInfoPurger.INSTANCE);
        ((JoExecutorScope) exeScope.getValue()).io(
                new AppSetIdLoader(
                        initRunner
                )
        );
        ((JoExecutorScope) exeScope.getValue()).io(
                new InitPlaytimeAction(
                        initRunner,
                        autoInit,
                        playtimeOptions,
                        sPid
                )
        );
    }

    public static void initializeWithCallbacks(
            final PlaytimeOptions options,
            final InitType initType,
            final Function0 onInitFinished,
            final Function1 onInitError

    ) {
        // sPid falls back to the value stored under "h" when options or its sPid is null;
        // wrapperName is only written into non-null options.
        final Context context = ServiceLocator.appContext;
        String sPid;
        if (options == null || (sPid = options.sPid) == null) {
            sPid = ((BundleStore) ServiceLocator.bundleStore.getValue()).get("h", String.class, null);
        }
        final String wrapperName = ((ResponseHolder) ServiceLocator.responseHolder.getValue()).payload.getName();

        if (options != null) {
            options.wrapperName = wrapperName;
        }
        PlaytimeInitialisationListener listener = new CallbackInitialisationListener(onInitFinished, onInitError);
        initialize(
                context,
                sPid,
                options,
                listener,
                initType
        );
    }

    public static void processNextQueuedInit() {
        // Takes the head of the queue. If the initializing flag is still set when this runs,
        // initialize appends the request again at the tail.
        final PendingInitRequest request = pendingInits.isEmpty() ? null : pendingInits.remove(0);
        if (request == null) {
            return;
        }
        final Context context = ServiceLocator.appContext;
        initialize(
                context != null ? context : null,
                request.sPid,
                request.options,
                request.listener,
                request.initType
        );
    }

    // mask bit 4 selects default options, bit 8 selects no listener
    public static void initializeWithDefaults(
            final Context context,
            final String sPid,
            final PlaytimeOptions playtimeOptions,
            final PlaytimeInitialisationListener initialisationListener,
            final InitType initType,
            final int defaultsMask
    ) {
        // For example, a mask of 12 replaces the options with new PlaytimeOptions and drops the
        // listener. A mask of 4 only replaces the options, and 0 passes both through.
        initialize(
                context,
                sPid,
                (defaultsMask & 4) != 0 ? new PlaytimeOptions() : playtimeOptions,
                (defaultsMask & 8) != 0 ? null : initialisationListener,
                initType
        );
    }
}
