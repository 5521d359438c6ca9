/*
 * Builds a placeholder ad view: a FrameLayout that shows a spinning LoaderView at once and creates
 * an AdPhase controller for either a supplied layout or a built-in default one. The default layout
 * puts an MRAID element rendering inline HTML in the background, with a close image and a
 * countdown in the overlay, both anchored to the top-right. Its event map ties them together: an
 * impression under the system key starts the countdown, the countdown's completion shows close and
 * hides the countdown, and a click on close issues a skip. setListener stores an optional
 * RenderMarker in a public field.
 */
package io.bidmachine.rendering.internal.view;

import logging.Logger;

import ui.ads.RenderMarker;
import ui.ads.ViewBridge;

import app.velmetro.AdEventHandler;

import drawing.ColorFill;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.rendering.internal.PhaseSettings;
import io.bidmachine.rendering.internal.PlayerIcons;
import io.bidmachine.rendering.internal.animation.AnimationEventHandler;
import io.bidmachine.rendering.internal.controller.AdPhase;
import io.bidmachine.rendering.internal.state.PhaseState;
import io.bidmachine.rendering.model.AdElementType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.Background;
import io.bidmachine.rendering.model.CacheType;
import io.bidmachine.rendering.model.ColorValue;
import io.bidmachine.rendering.model.EventTask;
import io.bidmachine.rendering.model.EventTaskType;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.model.HtmlContent;
import io.bidmachine.rendering.model.SideType;
import io.bidmachine.rendering.model.Template;
import io.bidmachine.rendering.model.ElementWrapper;
import io.bidmachine.rendering.model.Presenter;
import io.bidmachine.rendering.model.Layout;
import io.bidmachine.rendering.model.AdElement;
import io.bidmachine.util.AndroidUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the phase controller and loader view, both created once in the constructor and never
 * reassigned.
 */
public class PlaceholderView extends FrameLayout {

    public final Logger logger = new Logger("PlaceholderView");

    public final LoaderView loaderView;
    public final AdPhase phaseController;

    /**
     * The AdPhase is built before the loader view is added, so the controller gets a ViewBridge
     * over a layout that is still empty at that point.
     */
    public PlaceholderView(Context context, final Layout layout, AnimationEventHandler adPhaseListener) {
        super(context);
        // A null layout falls back to the generated default, so callers may pass null to get the
        // spinner-plus-countdown page.
        final Layout effectiveLayout = layout != null ? layout : loadPlaceholderLayout();
        // A second logger is used both by the controller and, through its toString, as the name of
        // the PhaseState, so state and controller log under the same tag.
        Logger phaseControllerLogger = new Logger("PlaceholderViewAdPhaseController");
        phaseController = new AdPhase(
                context,
                effectiveLayout,
                logger,
                phaseControllerLogger,
                new PhaseState(phaseControllerLogger.toString(), PhaseSettings.defaultSettings),
                new ViewBridge(this), adPhaseListener
        );
        // The loader fills the whole frame and starts animating immediately, independent of
        // anything the phase controller renders.
        loaderView = new LoaderView(context);
        addView(loaderView, AndroidUtilsKt.createMatchParentParams());
        loaderView.startLoading();
    }

    // Default layout: a spinner page with a countdown that reveals a close button when it completes.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Layout loadPlaceholderLayout() {
        CacheType cacheType = PlayerIcons.cacheType;
        // The lists are raw-typed, and those never filled here reach the Layout empty.
        ArrayList backgroundElements = new ArrayList<>();
        ArrayList overlayElements = new ArrayList<>();
        ArrayList otherElements = new ArrayList<>();
        // Maps a lowercased element name to an EnumMap from EventType to the list of tasks run for
        // that event.
        HashMap events = new HashMap<>();
        HashMap otherEvents = new HashMap<>();
        EnumMap animations = new EnumMap<>(AnimationEventType.class);
        ArrayList extras = new ArrayList<>();

        AdElementType mraidType = AdElementType.Mraid;
        Template mraidTemplate = new Template(null, null, 65535);
        Presenter mraidPresenter = new Presenter(131071, null);
        // The spinner is a 40px circle at 50%/50% with a transparent border and a white top edge,
        // turned 360 degrees every second; the webkit-prefixed keyframes repeat the standard ones
        // for WebKit engines.
        HtmlContent loaderHtml = new HtmlContent("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>.loader {position: absolute; top:50%; left:50%; border: 4px solid #00000000; border-radius: 50%; border-top: 4px solid #FFFFFF; width: 40px; height: 40px; -webkit-animation: spin 1s linear infinite; /* Safari */ animation: spin 1s linear infinite;}/* Safari */@-webkit-keyframes spin { 0% { -webkit-transform: rotate(0deg); } 100% { -webkit-transform: rotate(360deg); }}@keyframes spin { 0% { transform: rotate(0deg); } 100% { transform: rotate(360deg); }}</style></head><body><div class=\"loader\"></div></body></html>");
        Wwwwwww_2 mraidSource = new Wwwwwww_2(loaderHtml);
        backgroundElements.add(new AdElement(mraidType, "MRAID", mraidSource, mraidTemplate,
                mraidPresenter, 7992));

        AdElementType closeType = AdElementType.Image;
        SideType right = SideType.Right;
        // Each anchor pairs a side with the "system" string; the close element uses Right
        // horizontally and Top vertically.
        AdEventHandler closeHorizontal = new AdEventHandler(right, "system");
        SideType top = SideType.Top;
        AdEventHandler closeVertical = new AdEventHandler(top, "system");
        // The vertical handler is passed before the horizontal one.
        Template closeTemplate = new Template(closeVertical, closeHorizontal, 59292);
        // parseColor returns an int, which is boxed to the Integer the Presenter takes.
        Integer closeColor = Color.parseColor("#FFFFFF");
        Presenter closePresenter = new Presenter(130547, closeColor);
        overlayElements.add(new AdElement(closeType, "CLOSE", null, closeTemplate,
                closePresenter, 7980));

        AdElementType countdownType = AdElementType.Countdown;
        AdEventHandler countdownHorizontal = new AdEventHandler(right, "system");
        AdEventHandler countdownVertical = new AdEventHandler(top, "system");
        // The countdown reuses the same sides and template number as the close image, so both
        // share the top-right corner.
        Template countdownTemplate = new Template(countdownVertical, countdownHorizontal, 59292);
        Integer countdownColor = Color.parseColor("#FFFFFF");
        Presenter countdownPresenter = new Presenter(130303, countdownColor);
        overlayElements.add(new AdElement(countdownType, "COUNTDOWN", null, countdownTemplate,
                countdownPresenter, 7996));

        EventType impression = EventType.OnImpression;
        EventTaskType startTask = EventTaskType.Start;
        ArrayList startSubTasks = new ArrayList<>();
        // Targets the element named "COUNTDOWN", passing "3000" as the task value; singletonList
        // is immutable, but it is only read through addAll.
        List startTasks = Collections.singletonList(new EventTask(startTask, "COUNTDOWN", "3000",
                startSubTasks));
        Locale locale = Locale.ENGLISH;
        // Keys are lowercased with a fixed English locale so the result does not depend on the
        // device locale, for example the Turkish dotless i.
        String systemKey = "system".toLowerCase(locale);
        if (!startTasks.isEmpty()) {
            // Get-or-create: a missing inner map or task list is created and stored, so later
            // registrations for the same key and event append rather than overwrite.
            Map targetEvents = (Map) events.get(systemKey);
            if (targetEvents == null) {
                targetEvents = new EnumMap<>(EventType.class);
                events.put(systemKey, targetEvents);
            }
            List tasks = (List) targetEvents.get(impression);
            if (tasks == null) {
                tasks = new ArrayList<>();
                targetEvents.put(impression, tasks);
            }
            tasks.addAll(startTasks);
        }

        EventType click = EventType.OnClick;
        EventTaskType skipTask = EventTaskType.Skip;
        ArrayList skipSubTasks = new ArrayList<>();
        List skipTasks = Collections.singletonList(new EventTask(skipTask, "system", "true",
                skipSubTasks));
        // The events key is "close", the lowercase form of the overlay element name "CLOSE".
        String closeKey = "CLOSE".toLowerCase(locale);
        if (!skipTasks.isEmpty()) {
            Map targetEvents = (Map) events.get(closeKey);
            if (targetEvents == null) {
                targetEvents = new EnumMap<>(EventType.class);
                events.put(closeKey, targetEvents);
            }
            List tasks = (List) targetEvents.get(click);
            if (tasks == null) {
                tasks = new ArrayList<>();
                targetEvents.put(click, tasks);
            }
            tasks.addAll(skipTasks);
        }

        EventType complete = EventType.OnComplete;
        // Arrays.asList keeps the array order, so the list holds the Show task for CLOSE before
        // the Hide task for COUNTDOWN.
        EventTask[] completeTaskArray = new EventTask[2];
        EventTaskType showTask = EventTaskType.Show;
        ArrayList showSubTasks = new ArrayList<>();
        completeTaskArray[0] = new EventTask(showTask, "CLOSE", "true", showSubTasks);
        EventTaskType hideTask = EventTaskType.Hide;
        ArrayList hideSubTasks = new ArrayList<>();
        completeTaskArray[1] = new EventTask(hideTask, "COUNTDOWN", "true", hideSubTasks);
        List completeTasks = Arrays.asList(completeTaskArray);
        String countdownKey = "COUNTDOWN".toLowerCase(locale);
        if (!completeTasks.isEmpty()) {
            Map targetEvents = (Map) events.get(countdownKey);
            if (targetEvents == null) {
                targetEvents = new EnumMap<>(EventType.class);
                events.put(countdownKey, targetEvents);
            }
            List tasks = (List) targetEvents.get(complete);
            if (tasks == null) {
                tasks = new ArrayList<>();
                targetEvents.put(complete, tasks);
            }
            tasks.addAll(completeTasks);
        }

        // -16777216 is 0xFF000000, opaque black in ARGB, the same value used for the layout
        // background colour below.
        ColorValue black = new ColorValue(-16777216);
        ColorFill blackFill = new ColorFill(black, false);
        Background background = new Background(blackFill);
        ElementWrapper wrapper = new ElementWrapper(1.0F, background, null);
        Integer backgroundColor = -16777216;
        // The events map is the only one filled here; the other event map, the animations map and
        // extras are passed in empty.
        Layout layout = new Layout(-1, wrapper, backgroundColor, backgroundElements, overlayElements,
                otherElements, events, otherEvents, animations, extras);
        return layout;
    }

    /**
     * Accepts null, which clears any previously set marker.
     */
    public void setListener(@Nullable RenderMarker listener) {
        this.listener = listener;
    }

    /**
     * Written only by setListener in this class; public, so it can also be read or replaced
     * directly.
     */
    public RenderMarker listener;
}
