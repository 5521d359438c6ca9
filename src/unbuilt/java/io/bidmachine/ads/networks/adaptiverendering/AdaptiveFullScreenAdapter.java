/*
 * Turns a protobuf Rendering configuration from the mediation params into a RenderingConfig, then
 * drives a FullScreenObject through load, show and destroy. load reads the viewability settings
 * and the rendering settings. It converts orientation, cache type, background, custom params and
 * each non-default phase with its components, events, tasks and methods. It then builds a
 * FullScreenObject, stores it in fullScreenObject and starts its AdView loading. show checks that
 * stored object's state, applies an optional watermark and hands the object to FullScreenActivity
 * through ServiceHub.pendingFullScreenObject, so load must come before show, and a show after
 * destroy reports failure.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import listeners.FullScreenAdViewListener;

import activity.ServiceHub;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.ralrero.protobuf.ProtocolStringList;
import com.facebook.internal.Wwwwwww_2;

import comparators.IndexedComparator;

import errors.AdErrors;

import fullscreen.FullScreenErrorTask;
import fullscreen.FullScreenObject;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.RenderingDefaults;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.BackgroundModel;
import io.bidmachine.rendering.model.CacheType;
import io.bidmachine.rendering.model.EventTaskModel;
import io.bidmachine.rendering.model.EventTaskType;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.MethodModel;
import io.bidmachine.rendering.model.Orientation;
import io.bidmachine.rendering.model.PhaseModel;
import io.bidmachine.rendering.model.RenderingConfig;
import io.bidmachine.rendering.model.RenderingError;
import io.bidmachine.rendering.model.ViewComponentModel;
import io.bidmachine.rendering.model.ViewabilityConfig;
import io.bidmachine.util.ColorUtils;
import io.bidmachine.util.UiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.http.Logger;

import unified.UnifiedAdCallback;
import unified.UnifiedAdRequestParams;
import unified.UnifiedFullScreenAd;
import unified.UnifiedFullScreenAdCallback;
import unified.UnifiedMediationParams;

/**
 * Holds one ad at a time in fullScreenObject; each load that builds a config overwrites the field
 * with a new holder, and destroy releases and clears it.
 */
public final class AdaptiveFullScreenAdapter extends UnifiedFullScreenAd {

    /**
     * Null before the first load, after destroy, and after a load whose rendering_configuration is
     * missing or of the wrong type on a fresh adapter; read by show and destroy.
     */
    public FullScreenObject fullScreenObject;

    /**
     * Reports a missing, unloaded or finished object through callback.onAdShowFailed and returns
     * without launching anything; otherwise launches FullScreenActivity from the application
     * context.
     */
    @Override
    public final void show(ContextProvider contextProvider,
            UnifiedFullScreenAdCallback callback,
            RendererConfiguration rendererConfiguration) {
        // Reads the field once into a local, so every check and the launch below use the same
        // object even if the field is reassigned later.
        FullScreenObject holder = fullScreenObject;
        if (holder == null) {
            callback.onAdShowFailed(AdErrors.ofInvalid("AdaptiveRendering fullscreen object is null"));
            return;
        }
        AdState state = holder.state;
        if (!state.isLoaded()) {
            callback.onAdShowFailed(AdErrors.ofInvalid("AdaptiveRendering fullscreen object not loaded"));
            return;
        }
        // A finished object is refused here, so one loaded holder is not shown again after it has
        // completed.
        if (state.isFinished.get()) {
            callback.onAdShowFailed(AdErrors.ofInvalid("AdaptiveRendering fullscreen object already is finished"));
            return;
        }
        // The watermark is optional: with no renderer configuration or a null drawable, the view
        // keeps whatever watermark it already had.
        if (rendererConfiguration != null) {
            Drawable watermark = rendererConfiguration.getWatermarkDrawable(contextProvider.getApplicationContext());
            if (watermark != null) {
                holder.adView.setWatermark(watermark);
            }
        }
        // The launch uses the application context, not an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added below; Android requires that flag to start an activity
        // from a non-activity context.
        Context context = contextProvider.getApplicationContext();
        // Unlike the checks above, a failure here is reported through a FullScreenErrorTask posted
        // to the UI thread rather than through callback.
        if (!state.isLoaded()) {
            RenderingError error = new RenderingError("FullScreenAd not loaded");
            UiUtils.runOnUiThread(new FullScreenErrorTask(holder, error, 0));
            return;
        }
        try {
            // The Intent carries no ad data; the activity gets the holder through this static
            // field. The field must therefore be set before startActivity, and it holds only one
            // pending object at a time.
            ServiceHub.pendingFullScreenObject = holder;
            Intent intent = new Intent(context, FullScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Keeps the ad's task out of the recent apps list, so the user cannot return to a
            // finished ad from there.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Throwable th) {
            // Clear just initialized full-screen proxy
            ServiceHub.pendingFullScreenObject = null;
            // When startActivity throws, the error goes to the holder through FullScreenErrorTask
            // on the UI thread; callback.onAdShowFailed is not called on this path.
            RenderingError error = new RenderingError("Ad is null");
            UiUtils.runOnUiThread(new FullScreenErrorTask(holder, error, 0));
        }
    }

    /**
     * Destroys the state before the view. When no object is held, it only leaves the field null,
     * so repeated calls do nothing further.
     */
    @Override
    public final void destroy() {
        FullScreenObject holder = fullScreenObject;
        if (holder != null) {
            holder.state.destroy();
            holder.adView.destroy();
        }
        fullScreenObject = null;
    }

    /**
     * Fails with notFound("rendering_configuration") unless the param is a Rendering. Otherwise it
     * builds the config, stores a new FullScreenObject with an AdaptiveFullScreenListener wrapping
     * callback, and starts the AdView loading.
     */
    @Override
    public final void load(
            ContextProvider contextProvider,
            UnifiedAdCallback adCallback,
            UnifiedAdRequestParams requestParams,
            UnifiedMediationParams mediationParams,
            NetworkAdUnit adUnit) {
        // A callback that is not a UnifiedFullScreenAdCallback throws ClassCastException here,
        // before any param is read.
        UnifiedFullScreenAdCallback callback = (UnifiedFullScreenAdCallback) adCallback;
        Context context = contextProvider.getApplicationContext();
        // The converter's typed results may be null, so each use below supplies its own fallback.
        Wwwwwww_2 converter = (Wwwwwww_2) mediationParams.valueConverter;
        // Stays null unless the Rendering names portrait or landscape; RenderingConfig receives
        // null for system, invalid, unrecognized or unmapped orientations.
        Orientation orientation = null;
        // A missing param, or a value of any type other than Rendering, skips the whole conversion
        // and leaves config null.
        Object renderingObject = mediationParams.getParam("rendering_configuration", null);
        RenderingConfig config;
        if (renderingObject instanceof Rendering) {
            Float pixelThreshold = converter.Wwwwwwwwwwwwwwww(mediationParams.getParam("viewability_pixel_threshold",
                    null));
            // Falls back to 0.5 when the converter yields null; a converted value such as 0.75 is
            // used as is.
            float threshold = pixelThreshold != null ? pixelThreshold.floatValue() : 0.5F;
            Boolean defaultFlag = Boolean.FALSE;
            // Each boolean flag falls back to false twice: FALSE is the param default, and false
            // is used again if the converter returns null.
            Boolean ignoreWindowFocusValue = converter.Wwwwwwwwwwwwwwwww(mediationParams.getParam("viewability_ignore_window_focus",
                    defaultFlag), defaultFlag);
            boolean ignoreWindowFocus = ignoreWindowFocusValue != null ? ignoreWindowFocusValue.booleanValue() : false;
            Boolean ignoreOverlapValue = converter.Wwwwwwwwwwwwwwwww(mediationParams.getParam("viewability_ignore_overlap",
                    defaultFlag), defaultFlag);
            boolean ignoreOverlap = ignoreOverlapValue != null ? ignoreOverlapValue.booleanValue() : false;
            Rendering rendering = (Rendering) renderingObject;
            ViewabilityConfig viewabilityConfig = new ViewabilityConfig(threshold, ignoreWindowFocus, ignoreOverlap);
            // One instance, built with the argument 15, is shared by every ads and controls
            // conversion across all phases of this load.
            com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 componentCallback = new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(15);
            // Collects the phases in the order the loop reads them; a phase with sequence -1 goes
            // to separatePhase instead.
            LinkedList phases = new LinkedList<>();
            HashMap customParams = new HashMap<>();
            Rendering.Orientation renderingOrientation = rendering.getOrientation();
            if (renderingOrientation != null) {
                // INVALID and UNRECOGNIZED go to Logger.reportInvalid, any other unmapped value
                // goes to Logger.reportUnknown, and all of them leave orientation null.
                switch (renderingOrientation) {
                    case ORIENTATION_PORTRAIT:
                        orientation = Orientation.Portrait;
                        break;
                    case ORIENTATION_LANDSCAPE:
                        orientation = Orientation.Landscape;
                        break;
                    case ORIENTATION_SYSTEM:
                        orientation = null;
                        break;
                    case ORIENTATION_INVALID:
                    case UNRECOGNIZED:
                        Logger.reportInvalid(new OrientationLogMessage(renderingOrientation,
                                0));
                        orientation = null;
                        break;
                    default:
                        Logger.reportUnknown(new OrientationLogMessage(renderingOrientation,
                                1));
                        orientation = null;
                        break;
                }
            }
            BackgroundModel background = RenderingConverter.toBackground(rendering.getBackground());
            Map<String, String> customParamsMap = rendering.getCustomParamsMap();
            // Copies the protobuf map into this mutable HashMap owned by the config; a null map
            // leaves it empty.
            customParams.clear();
            if (customParamsMap != null) {
                customParams.putAll(customParamsMap);
            }
            // Null after this block means missing, invalid, unrecognized or unmapped; it is
            // replaced by RenderingDefaults.CACHE_TYPE before the config is built.
            Rendering.CacheType renderingCacheType = rendering.getCacheType();
            CacheType cacheType;
            if (renderingCacheType != null) {
                switch (renderingCacheType) {
                    case CACHE_TYPE_FULL_LOAD:
                        cacheType = CacheType.FullLoad;
                        break;
                    case CACHE_TYPE_PARTIAL_LOAD:
                        cacheType = CacheType.PartialLoad;
                        break;
                    case CACHE_TYPE_STREAM_LOAD:
                        cacheType = CacheType.StreamLoad;
                        break;
                    case CACHE_TYPE_INVALID:
                    case UNRECOGNIZED:
                        Logger.reportInvalid(new CacheTypeLogMessage(renderingCacheType,
                                0));
                        cacheType = null;
                        break;
                    default:
                        Logger.reportUnknown(new CacheTypeLogMessage(renderingCacheType,
                                1));
                        cacheType = null;
                        break;
                }
            } else {
                cacheType = null;
            }
            if (cacheType == null) {
                cacheType = null;
            }
            // The protobuf list is copied into an ArrayList so the helper below can work on a
            // mutable list.
            Collection phasesList = (Collection) rendering.getPhasesList();
            ArrayList sortedPhases = new ArrayList<>(phasesList);
            // With zero or one phase the IndexedComparator helper is not called; the loop reads
            // the list in whatever order it then holds.
            if (sortedPhases.size() > 1) {
                CollectionsKt.Illllllllllllllllllll(sortedPhases, new IndexedComparator(12));
            }
            int size = sortedPhases.size();
            int i = 0;
            // A phase with sequence -1 is kept apart from the ordered phases
            PhaseModel separatePhase = null;
            // i is incremented before the element is processed, so skipping a null or default
            // phase cannot stall the loop.
            while (i < size) {
                Object item = sortedPhases.get(i);
                i++;
                Rendering.Phase phase = (Rendering.Phase) item;
                PhaseModel phaseModel;
                // A null phase, or a phase equal to the default instance, produces no PhaseModel
                // and adds nothing to phases or separatePhase.
                if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                    int sequence = phase.getSequence();
                    ArrayList ads = new ArrayList<>();
                    ArrayList controls = new ArrayList<>();
                    ArrayList methods = new ArrayList<>();
                    HashMap events = new HashMap<>();
                    HashMap phaseCustomParams = new HashMap<>();
                    EnumMap animations = new EnumMap<>(AnimationEventType.class);
                    ArrayList stateGroups = new ArrayList<>();
                    BackgroundModel phaseBackground = RenderingConverter.toBackground(phase.getBackground());
                    HashMap convertedAnimations = RenderingConverter.toAnimations(phase.getAnimationsList());
                    // The converted animations are copied into the EnumMap, which iterates in
                    // AnimationEventType declaration order whatever the insertion order was.
                    LinkedHashMap animationsCopy = new LinkedHashMap<>(convertedAnimations);
                    animations.clear();
                    animations.putAll(animationsCopy);
                    ProtocolStringList stateGroupsList = phase.getStateGroupsList();
                    ArrayList stateGroupsCopy = new ArrayList<>(stateGroupsList);
                    stateGroups.clear();
                    stateGroups.addAll(stateGroupsCopy);
                    Map<String, String> phaseCustomParamsMap = phase.getCustomParamsMap();
                    phaseCustomParams.clear();
                    if (phaseCustomParamsMap != null) {
                        phaseCustomParams.putAll(phaseCustomParamsMap);
                    }
                    // Falls back when parseColor returns null; the signed int -16777216 is
                    // 0xFF000000, full alpha with zero red, green and blue.
                    Integer parsedColor = ColorUtils.parseColor(phase.getBackgroundColor());
                    int backgroundColor;
                    if (parsedColor != null) {
                        backgroundColor = parsedColor;
                    } else {
                        // Opaque black
                        backgroundColor = -16777216;
                    }
                    // Components the converter returns null for are dropped, so ads and controls
                    // can be shorter than the protobuf lists.
                    for (Rendering.Phase.ViewComponent component : phase.getAdsList()) {
                        ViewComponentModel componentModel = RenderingConverter.toViewComponent(component,
                                componentCallback);
                        if (componentModel != null) {
                            ads.add(componentModel);
                        }
                    }
                    for (Rendering.Phase.ViewComponent component : phase.getControlsList()) {
                        ViewComponentModel componentModel = RenderingConverter.toViewComponent(component,
                                componentCallback);
                        if (componentModel == null) {
                            continue;
                        }
                        controls.add(componentModel);
                    }
                    // Each event is first parsed into an intermediate object holding its type,
                    // source and task list. It is then merged into events, a map from source to an
                    // EnumMap of EventType to tasks.
                    for (Rendering.Phase.Event event : phase.getEventsList()) {
                        io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww parsedEvent;
                        if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                            Rendering.Phase.Event.EventName eventName = event.getName();
                            EventType eventType;
                            if (eventName != null) {
                                // Names with no mapping reach the default branch, are logged with
                                // Logger.reportUnknown and make eventType null, which drops the
                                // event.
                                switch (eventName) {
                                    case EVENT_NAME_ON_IMPRESSION:
                                        eventType = EventType.OnImpression;
                                        break;
                                    case EVENT_NAME_ON_CLICK:
                                        eventType = EventType.OnClick;
                                        break;
                                    case EVENT_NAME_ON_PROGRESS:
                                        eventType = EventType.OnProgress;
                                        break;
                                    case EVENT_NAME_ON_NAVIGATE:
                                        eventType = EventType.OnNavigate;
                                        break;
                                    case EVENT_NAME_ON_MUTE:
                                        eventType = EventType.OnMute;
                                        break;
                                    case EVENT_NAME_ON_UNMUTE:
                                        eventType = EventType.OnUnMute;
                                        break;
                                    case EVENT_NAME_ON_PAUSE:
                                        eventType = EventType.OnPause;
                                        break;
                                    case EVENT_NAME_ON_RESUME:
                                        eventType = EventType.OnResume;
                                        break;
                                    case EVENT_NAME_ON_SKIP:
                                        eventType = EventType.OnSkip;
                                        break;
                                    case EVENT_NAME_ON_CLOSE:
                                        eventType = EventType.OnClose;
                                        break;
                                    case EVENT_NAME_ON_START:
                                        eventType = EventType.OnStart;
                                        break;
                                    case EVENT_NAME_ON_FIRST_QUARTILE:
                                        eventType = EventType.OnFirstQuartile;
                                        break;
                                    case EVENT_NAME_ON_MIDPOINT:
                                        eventType = EventType.OnMidpoint;
                                        break;
                                    case EVENT_NAME_ON_THIRD_QUARTILE:
                                        eventType = EventType.OnThirdQuartile;
                                        break;
                                    case EVENT_NAME_ON_COMPLETE:
                                        eventType = EventType.OnComplete;
                                        break;
                                    case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                        eventType = EventType.OnUseCustomClose;
                                        break;
                                    case EVENT_NAME_ON_SCHEDULED:
                                        eventType = EventType.OnScheduled;
                                        break;
                                    case EVENT_NAME_ON_EXPAND:
                                        eventType = EventType.OnExpand;
                                        break;
                                    case EVENT_NAME_ON_COLLAPSE:
                                        eventType = EventType.OnCollapse;
                                        break;
                                    default:
                                        Logger.reportUnknown(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(eventName,
                                                3));
                                        eventType = null;
                                        break;
                                }
                            } else {
                                eventType = null;
                            }
                            // An event whose type is unmapped is discarded with all its tasks;
                            // tasks are converted only for events whose type is mapped.
                            if (eventType != null) {
                                Iterable<Rendering.Phase.Event.Task> tasksList = (Iterable) event.getTasksList();
                                ArrayList tasks = new ArrayList<>();
                                for (Rendering.Phase.Event.Task task : tasksList) {
                                    EventTaskModel taskModel;
                                    // Null, default and unmapped tasks are skipped one at a time,
                                    // so one bad task does not drop the other tasks of the event.
                                    if (task != null && task != Rendering.Phase.Event.Task.getDefaultInstance()) {
                                        Rendering.Phase.Event.Task.TaskName taskName = task.getName();
                                        EventTaskType taskType;
                                        if (taskName != null) {
                                            switch (taskName) {
                                                case TASK_NAME_START:
                                                    taskType = EventTaskType.Start;
                                                    break;
                                                case TASK_NAME_MUTE:
                                                    taskType = EventTaskType.Mute;
                                                    break;
                                                case TASK_NAME_UNMUTE:
                                                    taskType = EventTaskType.UnMute;
                                                    break;
                                                case TASK_NAME_TRACK:
                                                    taskType = EventTaskType.Track;
                                                    break;
                                                case TASK_NAME_CLOSE:
                                                    taskType = EventTaskType.Close;
                                                    break;
                                                case TASK_NAME_SKIP:
                                                    taskType = EventTaskType.Skip;
                                                    break;
                                                case TASK_NAME_OPEN:
                                                    taskType = EventTaskType.Open;
                                                    break;
                                                case TASK_NAME_SHOW:
                                                    taskType = EventTaskType.Show;
                                                    break;
                                                case TASK_NAME_HIDE:
                                                    taskType = EventTaskType.Hide;
                                                    break;
                                                case TASK_NAME_PROGRESS:
                                                    taskType = EventTaskType.Progress;
                                                    break;
                                                case TASK_NAME_SCHEDULE:
                                                    taskType = EventTaskType.Schedule;
                                                    break;
                                                case TASK_NAME_LOCK_VISIBILITY:
                                                    taskType = EventTaskType.LockVisibility;
                                                    break;
                                                case TASK_NAME_UNLOCK_VISIBILITY:
                                                    taskType = EventTaskType.UnlockVisibility;
                                                    break;
                                                case TASK_NAME_NOTIFY_OPEN:
                                                    taskType = EventTaskType.NotifyOpen;
                                                    break;
                                                case TASK_NAME_SIMULATE_CLICK:
                                                    taskType = EventTaskType.SimulateClick;
                                                    break;
                                                case TASK_NAME_PRIVACY_SHEET:
                                                    taskType = EventTaskType.OpenPrivacySheet;
                                                    break;
                                                case TASK_NAME_REPEAT:
                                                    taskType = EventTaskType.Repeat;
                                                    break;
                                                case TASK_NAME_TOGGLE_STATE_GROUPS:
                                                    taskType = EventTaskType.ToggleStateGroups;
                                                    break;
                                                case TASK_NAME_EXPAND:
                                                    taskType = EventTaskType.Expand;
                                                    break;
                                                case TASK_NAME_COLLAPSE:
                                                    taskType = EventTaskType.Collapse;
                                                    break;
                                                default:
                                                    Logger.reportUnknown(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(taskName,
                                                            1));
                                                    taskType = null;
                                                    break;
                                            }
                                        } else {
                                            taskType = null;
                                        }
                                        if (taskType != null) {
                                            // Target and value are passed on as read. The task's
                                            // own state groups go through a Kotlin collections
                                            // helper before the model receives them.
                                            taskModel = new EventTaskModel(taskType,
                                                    task.getTarget(), task.getValue(),
                                                    CollectionsKt.Illlllllllll(task.getStateGroupsList()));
                                        } else {
                                            taskModel = null;
                                        }
                                    } else {
                                        taskModel = null;
                                    }
                                    if (taskModel != null) {
                                        tasks.add(taskModel);
                                    }
                                }
                                parsedEvent = new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(eventType,
                                        event.getSource(), tasks);
                            } else {
                                parsedEvent = null;
                            }
                        } else {
                            parsedEvent = null;
                        }
                        // Events left with no tasks are not stored, so a source key appears in
                        // events only when it has at least one task.
                        if (parsedEvent != null) {
                            ArrayList eventTasks = (ArrayList) parsedEvent.Wwwwwwwwww;
                            if (!eventTasks.isEmpty()) {
                                String source = (String) parsedEvent.Wwwwwwwww;
                                // Two events with the same source and type append their tasks to
                                // one list in event order. For example, two OnClick events from
                                // one source with 1 and 2 tasks give a single list of 3 tasks.
                                Map tasksByType = (Map) events.get(source);
                                if (tasksByType == null) {
                                    tasksByType = new EnumMap<>(EventType.class);
                                    events.put(source, tasksByType);
                                }
                                EventType eventType = (EventType) parsedEvent.Wwwwwwwwwww_3;
                                List typeTasks = (List) tasksByType.get(eventType);
                                if (typeTasks == null) {
                                    typeTasks = new ArrayList<>();
                                    tasksByType.put(eventType, typeTasks);
                                }
                                typeTasks.addAll(eventTasks);
                            }
                        }
                    }
                    // Methods are carried by name only; each entry of the protobuf list becomes
                    // one MethodModel.
                    for (Rendering.Phase.MethodComponent component : phase.getMethodsList()) {
                        methods.add(new MethodModel(component.getName()));
                    }
                    phaseModel = new PhaseModel(sequence,
                            phaseBackground, backgroundColor, ads, controls, methods, events, phaseCustomParams, animations, stateGroups);
                } else {
                    phaseModel = null;
                }
                if (phaseModel != null) {
                    // The sequence is read from the protobuf again. If several phases have -1, the
                    // last one read replaces the others; every other sequence, repeated or not, is
                    // appended to phases in loop order.
                    if (phase.getSequence() == -1) {
                        separatePhase = phaseModel;
                    } else {
                        phases.add(phaseModel);
                    }
                }
            }
            // Example: a Rendering with CACHE_TYPE_INVALID gets null above and ends up here with
            // RenderingDefaults.CACHE_TYPE.
            CacheType resolvedCacheType = cacheType == null
                    ? RenderingDefaults.CACHE_TYPE
                    : cacheType;
            config = new RenderingConfig(resolvedCacheType,
                    phases, viewabilityConfig, separatePhase, orientation,
                    background, customParams);
        } else {
            config = null;
        }
        // Reached only when rendering_configuration was absent or not a Rendering. In that case no
        // holder is created and fullScreenObject is left as it was.
        if (config == null) {
            callback.onAdLoadFailed(AdErrors.notFound("rendering_configuration"));
            return;
        }
        if (config == null) {
            throw new IllegalStateException("Required value was null.");
        }
        FullScreenObject holder = new FullScreenObject(context,
                config);
        // The listener wrapping callback is attached before loading starts. After the
        // rendering_configuration check, load calls callback only through this listener.
        holder.listener = new AdaptiveFullScreenListener(context,
                callback);
        // Stored before the loading guard, so show and destroy see this new holder even when
        // tryStartLoading refuses.
        fullScreenObject = holder;
        // When tryStartLoading returns false, the method returns without setting the view
        // listener, calling adView.load or reporting anything to callback.
        if (!holder.state.tryStartLoading()) {
            return;
        }
        // The view listener is set before adView.load(), so anything the view reports from the
        // moment loading starts goes to the holder's listener.
        FullScreenAdViewListener adViewListener = new FullScreenAdViewListener(holder, 9);
        AdView adView = holder.adView;
        adView.setAdViewListener(adViewListener);
        adView.load();
    }
}
