/*
 * Bundles callbacks for many unrelated SDK interfaces into one class, with a single int code fixed
 * at construction. Only the Object validator, the card height factory and the histogram report
 * switch on that code. Every other callback ignores the code and forwards its argument to one
 * static helper. Each code must be paired with the argument type its branch casts to, because a
 * mismatch throws ClassCastException.
 */
package com.mbridge.msdk.config.component.log;

import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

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
import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.DivViewConfig;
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

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements f_2, ActivityResultCallback, INativeTokenGeneratorListener, IInvocationCallbackInvoker, FileUtility.ObjectInputStreamProvider, Div2ImageStubProvider, DivPreloader.Callback, DivTooltipRestrictor, DivViewConfig, DivDownloader, HeightCalculatorFactory, Cancelable, HistogramFilter, ValueValidator, ListValidator, DatabaseOpenHelperProvider
{
	// selects which behaviour the multi-purpose callbacks use
	public final int Wwwwwwwwwwwww;

	/**
	 * The code is not checked here, so any value outside a method's listed cases falls to that
	 * method's default branch.
	 */
	public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int type) {
		this.Wwwwwwwwwwwww = type;
	}

	@Override
	public boolean isValid(Object obj) {
		// Codes 15, 16, 17, 19 and 27 run a string or object check. Every other code, including
		// 18, 20, 21 to 26, 28 and unlisted values, casts the argument to Long and accepts it only
		// if it is zero or more: 0L gives true and -1L gives false.
		switch (this.Wwwwwwwwwwwww) {
			case 15:
				return JsonFieldParser.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
			case 16:
				return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
			case 17:
				return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
			case 18:
			case 20:
			default:
				return ((Long) obj).longValue() >= 0L;
			case 19:
				return JsonTopologicalSorting.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
			case 21:
				return ((Long) obj).longValue() >= 0L;
			case 22:
				return ((Long) obj).longValue() >= 0L;
			case 23:
				return ((Long) obj).longValue() >= 0L;
			case 24:
				return ((Long) obj).longValue() >= 0L;
			case 25:
				return ((Long) obj).longValue() >= 0L;
			case 26:
				return ((Long) obj).longValue() >= 0L;
			case 27:
				// The pattern accepts a non-empty string that neither starts nor ends with a
				// slash: "a/b" passes, while "/a", "a/" and "/" fail.
				return ParsingValidatorsKt.doesMatch((String) obj, "^(?!/)(.+)(?<!/)$");
			case 28:
				return ((Long) obj).longValue() >= 0L;
		}
	}

	/**
	 * Ignores the code and passes each record straight to LogCpt.
	 */
	@Override
	public boolean a(e_2 record) {
		return LogCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(record);
	}

	@Override
	public void finish(boolean hasErrors) {
		DivPreloader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hasErrors);
	}

	@Override
	public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup view, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
		// Code 10 yields a DynamicCardHeightCalculator and any other code a
		// MaxCardHeightCalculator, both built from the same view and tab callbacks.
		switch (this.Wwwwwwwwwwwww) {
			case 10:
				return new DynamicCardHeightCalculator(view, measureTabHeightFn, getTabCountFn);
			default:
				return new MaxCardHeightCalculator(view, measureTabHeightFn, getTabCountFn);
		}
	}

	@Override
	public void invokeCallback(Invocation invocation) {
		SharedInstances.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(invocation);
	}

	@Override
	public void onActivityResult(Object result) {
		FullScreenWebViewDisplay.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ActivityResult) result);
	}

	@Override
	public void onReady(String token) {
		InMemoryTokenStorage.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(token);
	}

	/**
	 * The list overload ignores the code and always uses the same JsonParsers check.
	 */
	@Override
	public boolean isValid(List list) {
		return JsonParsers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(list);
	}

	@Override
	public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
		return FileUtility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inputStream);
	}

	@Override
	public boolean report(String string) {
		// Code 13 selects one HistogramFilter.Companion helper and every other code selects the
		// second, so the same string can be filtered differently depending on the instance.
		switch (this.Wwwwwwwwwwwww) {
			case 13:
				return HistogramFilter.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(string);
			default:
				return HistogramFilter.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(string);
		}
	}
}
