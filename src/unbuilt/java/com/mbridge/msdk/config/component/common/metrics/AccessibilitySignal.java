/*
 * Gathers many unrelated callback, validator and factory interfaces into one class whose final
 * `kind` field, set once by the constructor, picks the branch in each method that switches on it.
 * The switching methods are the height-calculator factory, both `isValid` overloads, `report` and
 * `a`. Every other method ignores `kind` and passes its argument straight to a static helper, so
 * one instance can serve any of these roles.
 */
package com.mbridge.msdk.config.component.common.metrics;

import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mbridge.msdk.config.component.log.LogCpt;
import com.mbridge.msdk.tracker.e_2;
import com.mbridge.msdk.tracker.f_2;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

public final class AccessibilitySignal implements f_2, ActivityResultCallback, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, Div2ImageStubProvider, DivPreloader.Callback, DivDownloader, HeightCalculatorFactory, Cancelable, HistogramFilter, ValueValidator, ListValidator, DatabaseOpenHelperProvider {
    /**
     * Only the values 0, 9, 12, 14, 15, 16, 17, 18 and 26 are named in cases, and each switch
     * handles a different subset of them; any value a given switch does not name falls to that
     * switch's default branch.
     */
    public final int kind;

    public AccessibilitySignal(int i) {
        this.kind = i;
    }

    /**
     * Ignores `kind` and passes the flag unchanged to the `DivPreloader` static method.
     */
    public final void finish(boolean z) {
        DivPreloader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(z);
    }

    /**
     * Only kind 9 yields a `DynamicCardHeightCalculator`; every other kind, including unlisted
     * ones, yields a `MaxCardHeightCalculator`, and both receive the same three arguments.
     */
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        switch (this.kind) {
            case 9:
                return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
            default:
                return new MaxCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
        }
    }

    /**
     * Apart from kind 17, the list must hold at least one element, so an empty list returns false
     * and a null list throws on `size()`.
     */
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 17:
                return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list);
            default:
                return list.size() >= 1;
        }
    }

    /**
     * The argument is cast to `ActivityResult`, so any other type throws `ClassCastException`
     * before the helper runs.
     */
    public final void onActivityResult(Object obj) {
        FullScreenWebViewDisplay.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ActivityResult) obj);
    }

    public final void onReady(String str) {
        InMemoryTokenStorage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
    }

    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inputStream);
    }

    /**
     * Kinds 14, 16, 18 and 26 cast the value to `String`, and kind 15 passes it uncast. The
     * default branch unboxes a `Long`, so 0L passes, -1L fails, and null throws on unboxing.
     */
    public final boolean isValid(Object obj) {
        switch (this.kind) {
            case 14:
                return JsonFieldParser.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 15:
                return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
            case 16:
                return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 18:
                return JsonTopologicalSorting.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 26:
                // The value needs at least one character and must neither start nor end with '/':
                // "a/b" passes, while "/a", "a/", "/" and "" all fail.
                return ParsingValidatorsKt.doesMatch((String) obj, "^(?!/)(.+)(?<!/)$");
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    /**
     * Kind 12 uses one companion check; every other kind uses the other.
     */
    @Override // com.yandex.div.histogram.HistogramFilter
    public final boolean report(String str) {
        switch (this.kind) {
            case 12:
                return HistogramFilter.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
            default:
                return HistogramFilter.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
        }
    }

    /**
     * Kind 0 hands the event to the `a_2` helper in this package, and any other kind hands it to
     * `LogCpt`.
     */
    @Override // com.mbridge.msdk.tracker.f_2
    public final boolean a(e_2 event) {
        switch (this.kind) {
            case 0:
                return a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
            default:
                return LogCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
        }
    }

    /**
     * Ignores `kind` and forwards the invocation unchanged to the `SharedInstances` static method.
     */
    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(invocation);
    }
}
