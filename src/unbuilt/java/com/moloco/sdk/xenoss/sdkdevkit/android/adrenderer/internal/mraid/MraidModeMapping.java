/*
 * Holds shared static references that MRAID rendering code reads and assigns, including listeners,
 * ad factories, a decoder, a mapper, a metric recorder and two suppliers. Every field is mutable
 * and global, so each assignment replaces the value for all readers.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.service_locator.ServiceLocatorProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdDecoder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdComposeFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppExt;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MraidModeMapping {
    public static AdListener adListener;
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.AndroidInlineControllerData inlineInstallHandler;
    public static FullscreenAdComposeFactory fullscreenAdFactory;
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.AndroidAutoInlineControllerData inlineInstallFactory;
    public static AdDecoder decoder;
    public static MraidMapper mapper;
    /**
     * The activity and context are held weakly so these fields do not keep them alive, and until
     * they are replaced, get() on either returns null.
     */
    public static WeakReference activityRef = new WeakReference<>(null);
    public static WeakReference contextRef = new WeakReference<>(null);
    public static AppExt adContext;
    public static MetricRecorder recorder;
    /**
     * Starts as the MraidMapperFunction singleton but can be reassigned like every other field
     * here.
     */
    public static Function2 mapperFunction = MraidMapperFunction.INSTANCE;
    public static Function0 supplierOne = new ServiceLocatorProvider(27);
    public static Function0 supplierTwo = new ServiceLocatorProvider(28);
}
