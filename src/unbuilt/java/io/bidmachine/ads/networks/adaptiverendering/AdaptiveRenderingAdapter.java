/*
 * Turns a protobuf Rendering description in the resource params into the rendering model's Cache,
 * then shows it as a banner in an AdView. load reads the rendering_configuration value and three
 * viewability settings. It maps the orientation, cache type, background and custom params, and
 * each phase with its ads, controls, events, tasks, methods, animations and state groups, then
 * builds the Cache from them. If no Rendering is present it reports a not-found error through the
 * load callback and stops. Otherwise it picks a visibility source from the cache type, creates the
 * AdView with a listener built on that callback, stores it and starts loading. applyConfiguration,
 * which sets a watermark, and destroy, which releases the view and clears the field, both work on
 * that stored adView.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralrero.protobuf.ProtocolStringList;
import com.facebook.internal.Wwwwwww_2;

import banner.BannerParams;
import ad.iab.style.AdError2;
import creative.MraidAdViewListener;
import logging.RenderingLogger;
import sorting.ModelComparator;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.core.VisibilitySource;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.internal.RenderingDefaults;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.Cache;
import io.bidmachine.rendering.model.CacheType;
import io.bidmachine.rendering.model.ElementWrapper;
import io.bidmachine.rendering.model.EventTask;
import io.bidmachine.rendering.model.EventTaskType;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.MethodElement;
import io.bidmachine.rendering.model.Orientation;
import io.bidmachine.rendering.model.PhaseModel;
import io.bidmachine.rendering.model.Placement2;
import io.bidmachine.rendering.model.ViewComponentModel;
import io.bidmachine.util.ColorUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Holds at most one AdView at a time: load assigns the field after a successful conversion and
 * destroy clears it.
 */
public final class AdaptiveRenderingAdapter extends adapter.BannerNetworkAdapter {

    /**
     * Null until load succeeds and again after destroy; applyConfiguration and destroy both check
     * it before use.
     */
    public AdView adView;

    /**
     * Applies only the watermark from the configuration. With no view yet, a null configuration,
     * or no drawable for the view's context, nothing changes, so a watermark set earlier stays in
     * place.
     */
    @Override
    public final void applyConfiguration(RendererConfiguration configuration) {
        // The field is read into a local once, so the null check and the calls below see the same
        // view.
        AdView view = adView;
        if (view != null && configuration != null) {
            Drawable configurationWatterMarkDrawable =
                    configuration.getWatermarkDrawable(view.getContext());
            if (configurationWatterMarkDrawable != null) {
                view.setWatermark(configurationWatterMarkDrawable);
            }
        }
    }

    /**
     * Releases the view and clears the field, so a second call does nothing and applyConfiguration
     * does nothing until load runs again.
     */
    @Override
    public final void destroy() {
        AdView view = adView;
        if (view != null) {
            view.destroy();
        }

        adView = null;
    }

    /**
     * Either fails the load at once or creates and loads an AdView. The callback is adLoadParams
     * itself, so callers must pass an object that is an AdLoadCallback, or the cast throws.
     */
    @Override
    public final void load(
            ContextProvider contextProvider,
            adapter.AdLoadParams adLoadParams,
            adapter.BidRequestContext bidRequestContext,
            adapter.ResourceParams resourceParams,
            NetworkAdUnit networkAdUnit) {
        adapter.AdLoadCallback callback = (adapter.AdLoadCallback) adLoadParams;
        BannerParams bannerparams = (BannerParams) bidRequestContext;
        // The AdView created at the end is built with this application context, not with an
        // activity.
        Context context = contextProvider.getApplicationContext();
        Wwwwwww_2 helpers2 = (Wwwwwww_2) resourceParams.settings;
        Orientation orientation = null;
        // Any value that is not a Rendering, including a missing one, leaves cache null and ends
        // in the not-found failure below.
        Object renderingObject = resourceParams.getValue("rendering_configuration", null);
        Cache cache;
        if (renderingObject instanceof Rendering) {
            Float threshold = helpers2.Wwwwwwwwwwwwwwww(resourceParams.getValue("viewability_pixel_threshold",
                    null));
            // A null result falls back to 0.5F, so with no threshold configured the placement is
            // built with 0.5.
            float thresholdValue = threshold != null ? threshold.floatValue() : 0.5F;
            Boolean defaultFlag = Boolean.FALSE;
            // Both viewability flags default to false: false is the fallback passed to the helper,
            // and false is used again when the helper still returns null.
            Boolean ignoreWindowFocusValue = helpers2.Wwwwwwwwwwwwwwwww(resourceParams.getValue("viewability_ignore_window_focus",
                    defaultFlag), defaultFlag);
            boolean ignoreWindowFocus = ignoreWindowFocusValue != null ? ignoreWindowFocusValue.booleanValue() : false;
            Boolean ignoreOverlapValue = helpers2.Wwwwwwwwwwwwwwwww(resourceParams.getValue("viewability_ignore_overlap",
                    defaultFlag), defaultFlag);
            boolean ignoreOverlap = ignoreOverlapValue != null ? ignoreOverlapValue.booleanValue() : false;
            Rendering rendering = (Rendering) renderingObject;
            // Placement2 takes the threshold, then ignoreWindowFocus, then ignoreOverlap; swapping
            // the two booleans would still compile but change what each flag controls.
            Placement2 placement2 = new Placement2(thresholdValue, ignoreWindowFocus, ignoreOverlap);
            // One component context object is shared by every ads and controls conversion across
            // all phases of this load.
            com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 componentContext = new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(15);
            // Ordered phases are appended here in sorted order; a phase with sequence -1 is never
            // added to this list.
            LinkedList phases = new LinkedList<>();
            HashMap customParams = new HashMap<>();
            // If the getter returns null, orientation keeps its initial null and nothing is
            // logged.
            Rendering.Orientation renderingOrientation = rendering.getOrientation();
            if (renderingOrientation != null) {
                switch (renderingOrientation) {
                    case ORIENTATION_PORTRAIT:
                        orientation = Orientation.Portrait;
                        break;
                    case ORIENTATION_LANDSCAPE:
                        orientation = Orientation.Landscape;
                        break;
                    // System maps to null like the error cases, but without any logging; the Cache
                    // is then given a null orientation.
                    case ORIENTATION_SYSTEM:
                        orientation = null;
                        break;
                    // Invalid and unrecognized values are logged as errors, and any other constant
                    // without a case reaches default and is only warned about. Every branch except
                    // portrait and landscape yields null.
                    case ORIENTATION_INVALID:
                    case UNRECOGNIZED:
                        RenderingLogger.error(new OrientationLogMessage(renderingOrientation,
                                0));
                        orientation = null;
                        break;
                    default:
                        RenderingLogger.warn(new OrientationLogMessage(renderingOrientation,
                                1));
                        orientation = null;
                        break;
                }
            }
            // The root background is converted once here; each phase converts its own background
            // the same way further down.
            ElementWrapper background = RenderingConverter.toBackground(rendering.getBackground());
            Map<String, String> customParamsMap = rendering.getCustomParamsMap();
            customParams.clear();
            // A null map leaves customParams empty instead of failing.
            if (customParamsMap != null) {
                customParams.putAll(customParamsMap);
            }
            // Maps the cache type the same way as orientation: three known values, an error log
            // for invalid or unrecognized, a warning for any other. A null result is replaced by
            // RenderingDefaults.DEFAULT_CACHE_TYPE when the Cache is built.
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
                        RenderingLogger.error(new CacheTypeLogMessage(renderingCacheType,
                                0));
                        cacheType = null;
                        break;
                    default:
                        RenderingLogger.warn(new CacheTypeLogMessage(renderingCacheType,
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
            // Sorting is done on a copy, so the list held by the Rendering keeps its order; with
            // zero or one phase the sort is skipped.
            Collection phasesList = (Collection) rendering.getPhasesList();
            ArrayList sortedPhases = new ArrayList<>(phasesList);
            if (sortedPhases.size() > 1) {
                CollectionsKt.sortWith(sortedPhases, new ModelComparator(12));
            }
            int size = sortedPhases.size();
            int i = 0;
            PhaseModel defaultPhase = null;
            // Each phase is converted independently; one that yields no model is skipped and the
            // others are still processed.
            while (i < size) {
                Object phaseObject = sortedPhases.get(i);
                i++;
                Rendering.Phase phase = (Rendering.Phase) phaseObject;
                PhaseModel phaseModel;
                // A null phase, or the shared default instance itself (compared by reference),
                // yields no model and is skipped.
                if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                    int sequence = phase.getSequence();
                    ArrayList ads = new ArrayList<>();
                    ArrayList controls = new ArrayList<>();
                    ArrayList methods = new ArrayList<>();
                    HashMap events = new HashMap<>();
                    HashMap phaseCustomParams = new HashMap<>();
                    // Animations are stored in an EnumMap, so they iterate in AnimationEventType
                    // declaration order whatever order toAnimations produced.
                    EnumMap animations = new EnumMap<>(AnimationEventType.class);
                    ArrayList stateGroups = new ArrayList<>();
                    ElementWrapper phaseBackground = RenderingConverter.toBackground(phase.getBackground());
                    HashMap animationMap = RenderingConverter.toAnimations(phase.getAnimationsList());
                    LinkedHashMap animationsCopy = new LinkedHashMap<>(animationMap);
                    animations.clear();
                    animations.putAll(animationsCopy);
                    // State group names are copied in the order of the protobuf list.
                    ProtocolStringList stateGroupsList = phase.getStateGroupsList();
                    ArrayList stateGroupsCopy = new ArrayList<>(stateGroupsList);
                    stateGroups.clear();
                    stateGroups.addAll(stateGroupsCopy);
                    // A null map leaves this phase's custom params empty, the same rule as for the
                    // root params.
                    Map<String, String> phaseCustomParamsMap = phase.getCustomParamsMap();
                    phaseCustomParams.clear();
                    if (phaseCustomParamsMap != null) {
                        phaseCustomParams.putAll(phaseCustomParamsMap);
                    }
                    // A null from parseColor selects the fallback: -16777216 is 0xFF000000 as a
                    // signed int, that is, full alpha with zero red, green and blue.
                    Integer parsedColor = ColorUtils.parseColor(phase.getBackgroundColor());
                    int backgroundColor;
                    if (parsedColor != null) {
                        backgroundColor = parsedColor;
                    } else {
                        // Opaque black
                        backgroundColor = -16777216;
                    }
                    // Ads and controls are converted the same way with the shared context.
                    // Components that convert to null are dropped, so positions in ads and
                    // controls may not match those in the protobuf lists.
                    for (Rendering.Phase.ViewComponent component : phase.getAdsList()) {
                        ViewComponentModel componentModel = RenderingConverter.toViewComponent(component,
                                componentContext);
                        if (componentModel != null) {
                            ads.add(componentModel);
                        }
                    }
                    for (Rendering.Phase.ViewComponent component : phase.getControlsList()) {
                        ViewComponentModel componentModel = RenderingConverter.toViewComponent(component,
                                componentContext);
                        if (componentModel == null) {
                            continue;
                        }
                        controls.add(componentModel);
                    }
                    // An event becomes a model only if it is neither null nor the default instance
                    // and its name maps to an EventType. It is stored only if at least one of its
                    // tasks survives conversion.
                    for (Rendering.Phase.Event event : phase.getEventsList()) {
                        io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww eventModel;
                        if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                            Rendering.Phase.Event.EventName eventName = event.getName();
                            EventType eventType;
                            if (eventName != null) {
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
                                    // Any event name without a case here, including invalid ones,
                                    // is warned about and yields null, which drops the whole event
                                    // with all its tasks.
                                    default:
                                        RenderingLogger.warn(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(eventName,
                                                3));
                                        eventType = null;
                                        break;
                                }
                            } else {
                                eventType = null;
                            }
                            if (eventType != null) {
                                Iterable<Rendering.Phase.Event.Task> tasksList = (Iterable) event.getTasksList();
                                ArrayList tasks = new ArrayList<>();
                                // Tasks keep their protobuf order. A null or default-instance
                                // task, or one whose name has no case, is dropped without
                                // affecting the other tasks of the event.
                                for (Rendering.Phase.Event.Task task : tasksList) {
                                    EventTask taskModel;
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
                                                // Unmapped task names are only warned about; the
                                                // task is skipped and conversion goes on.
                                                default:
                                                    RenderingLogger.warn(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(taskName,
                                                            1));
                                                    taskType = null;
                                                    break;
                                            }
                                        } else {
                                            taskType = null;
                                        }
                                        if (taskType != null) {
                                            // Target and value are taken from the task as given,
                                            // with no checks at this point.
                                            taskModel = new EventTask(taskType,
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
                                // The model is built even when tasks is empty; the grouping step
                                // below then ignores it.
                                eventModel = new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(eventType,
                                        event.getSource(), tasks);
                            } else {
                                eventModel = null;
                            }
                        } else {
                            eventModel = null;
                        }
                        // Group the event's tasks by source, then by event type
                        if (eventModel != null) {
                            // Reads back, through the model's fields, the task list, the source
                            // string and the event type the model was built with.
                            ArrayList eventTasks = (ArrayList) eventModel.Wwwwwwwwww;
                            if (!eventTasks.isEmpty()) {
                                String source = (String) eventModel.Wwwwwwwww;
                                // Example: two events with source "video" and OnClick, carrying
                                // tasks [A] and [B, C], end up as events["video"][OnClick] = [A,
                                // B, C]; a repeated pair is appended to, not replaced.
                                Map eventsByType = (Map) events.get(source);
                                if (eventsByType == null) {
                                    // Each source gets its own EnumMap, so a source's event types
                                    // iterate in EventType declaration order.
                                    eventsByType = new EnumMap<>(EventType.class);
                                    events.put(source, eventsByType);
                                }
                                EventType modelEventType = (EventType) eventModel.Wwwwwwwwwww_3;
                                List taskList = (List) eventsByType.get(modelEventType);
                                if (taskList == null) {
                                    taskList = new ArrayList<>();
                                    eventsByType.put(modelEventType, taskList);
                                }
                                taskList.addAll(eventTasks);
                            }
                        }
                    }
                    // Methods are copied by name only, one MethodElement per component, in list
                    // order, with no filtering.
                    for (Rendering.Phase.MethodComponent component : phase.getMethodsList()) {
                        methods.add(new MethodElement(component.getName()));
                    }
                    // The PhaseModel takes the sequence read from the protobuf phase, so the -1
                    // check below and the model agree.
                    phaseModel = new PhaseModel(sequence,
                            phaseBackground, backgroundColor, ads, controls, methods, events, phaseCustomParams, animations, stateGroups);
                } else {
                    phaseModel = null;
                }
                // A phase with sequence -1 is kept apart from the ordered phases
                if (phaseModel != null) {
                    // If several phases have sequence -1, each one overwrites the one before, so
                    // only the last of them in sorted order becomes the default phase.
                    if (phase.getSequence() == -1) {
                        defaultPhase = phaseModel;
                    } else {
                        phases.add(phaseModel);
                    }
                }
            }
            // A missing or unmapped cache type falls back to the rendering default, so the Cache
            // always receives a non-null type.
            CacheType resolvedCacheType = cacheType == null
                    ? RenderingDefaults.DEFAULT_CACHE_TYPE
                    : cacheType;
            // The Cache gets the ordered phases, the placement, the separate default phase (null
            // if none had sequence -1), the orientation (possibly null), the root background and
            // the root custom params.
            cache = new Cache(resolvedCacheType,
                    phases, placement2, defaultPhase, orientation,
                    background, customParams);
        } else {
            cache = null;
        }

        // On this path the callback gets a not-found error naming rendering_configuration, no
        // AdView is created, and adView keeps whatever it held before.
        if (cache == null) {
            callback.onAdLoadFailed(AdError2.notFound("rendering_configuration"));
            return;
        }
        if (cache == null) {
            throw new IllegalStateException("Required value was null.");
        }

        // Only a FullLoad cache uses VisibilitySource.BidMachine; every other resolved type,
        // including the default when it is not FullLoad, uses All. This is set before the view is
        // created or loaded.
        callback.setVisibilitySource(cache.cacheType == CacheType.FullLoad
                ? VisibilitySource.BidMachine
                : VisibilitySource.All);

        // The view is built from the application context and the finished cache, and its listener
        // is given the same callback that received the visibility source.
        AdView view = new AdView(context, cache);
        view.setAdViewListener(new MraidAdViewListener(callback));
        // The field is assigned before load() is called, so destroy or applyConfiguration issued
        // while loading reach this view.
        adView = view;
        view.load();
    }
}
