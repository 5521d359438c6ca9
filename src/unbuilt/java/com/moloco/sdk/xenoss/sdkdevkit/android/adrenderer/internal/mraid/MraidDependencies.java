/*
 * Acts as a process-wide registry of MRAID collaborators kept in mutable public static fields, so
 * any code can read or replace them without passing instances around. The class is abstract and
 * declares no members besides these statics, so it is never instantiated directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.service_locator.ServiceLocatorFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Renderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Reporter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Tracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHelper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallLauncher;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewFactory;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MraidDependencies {
    /**
     * These eight fields start as null until something assigns them, so every reader must handle
     * null.
     */
    public static EventRecorder eventRecorder;
    public static InlineInstallHelper inlineInstallHelper;
    public static InlineInstallLauncher inlineInstallLauncher;
    public static Tracker tracker;
    public static Renderer renderer;
    public static MraidComponent mraidComponent;
    public static Reporter reporter;
    public static WebViewFactory webViewFactory;
    /**
     * These start as weak references to null rather than null, so get() returns null while the
     * field itself can still be dereferenced. Weak references do not keep their targets alive.
     */
    public static WeakReference firstRef = new WeakReference<>(null);
    public static WeakReference secondRef = new WeakReference<>(null);
    public static Function2 sizeFormatterFactory = SizeFormatterFactory.INSTANCE;
    public static Function0 firstFactory = new ServiceLocatorFactory(11);
    public static Function0 secondFactory = new ServiceLocatorFactory(12);
}
