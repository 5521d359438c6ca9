/*
 * One class stands in for many single-method callback interfaces, with an int mode fixed at
 * construction deciding which static helper each call forwards to. Each interface method checks
 * only the modes meant for it and sends every other value to its default branch. A mode chosen for
 * one interface therefore still produces a result if the object is used through another. Some
 * methods, such as merge, buildCacheKey, a and getDebugPreviewSurfaceView, ignore the mode
 * entirely. No other state is held, so two instances with the same mode behave alike.
 */
package androidx.constraintlayout.core.state;

import android.view.SurfaceView;

import androidx.arch.core.util.Function;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.i5;
import com.applovin.impl.k3;
import com.applovin.impl.s3;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.u3;
import com.applovin.impl.y2_2;

import java.lang.reflect.Constructor;
import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Interpolator, DebugViewProvider, ListenerSet.Event,
        DefaultGainProvider.FadeProvider, CacheKeyFactory, BundledChunkExtractor.ManifestFormatMerger,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, Function, s3.b_2 {
    // Selects which target each interface call is forwarded to.
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override
    public float getGainFactorAt(long j, long j2) {
        // Modes 4, 5 and 6 each pick a distinct gain helper, and any other mode, for example 7,
        // falls to the fourth. Both longs are passed through unchanged.
        switch (this.Wwwwwwwwwwww) {
            case 4:
                return DefaultGainProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j, j2);
            case 5:
                return DefaultGainProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j, j2);
            case 6:
                return DefaultGainProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j, j2);
            default:
                return DefaultGainProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(j, j2);
        }
    }

    @Override
    public Object a(Object obj) {
        // The argument is cast to Long, so any other type throws ClassCastException. The mode is
        // not consulted.
        return u3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Long) obj);
    }

    @Override
    public void invoke(Object obj) {
        // The mode decides both the listener type obj is cast to and the callback fired. For
        // example, mode 3 treats obj as a Player.Listener and reports the first rendered frame.
        // Unlisted modes treat obj as an AudioOutputProvider.Listener, so obj must match the mode
        // or the cast fails.
        switch (this.Wwwwwwwwwwww) {
            case 3:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            case 9:
                ((AudioOutput.Listener) obj).onUnderrun();
                return;
            case 10:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 11:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                return;
            case 12:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                return;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                return;
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Mode 17 uses the Id3Decoder test and every other mode uses the Mp3Extractor one. All
        // five ints are forwarded in order.
        switch (this.Wwwwwwwwwwww) {
            case 17:
                return Id3Decoder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, i2, i3, i4, i5);
        }
    }

    @Override
    public Constructor getConstructor() {
        // Mode 15 and all other modes each take the Constructor from a different
        // DefaultExtractorsFactory helper, returned as is.
        switch (this.Wwwwwwwwwwww) {
            case 15:
                return DefaultExtractorsFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return DefaultExtractorsFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    @Override
    public float getInterpolation(float f) {
        // Mode 0 selects the first Transition helper and any other mode the second. The input
        // fraction is passed through unchanged.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(f);
            default:
                return Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 19 casts the input to a List, while modes 20 to 27 and the default cast it to i5,
        // so the input type must agree with the mode. Modes 21 to 26 each go to a different b_2
        // helper.
        switch (this.Wwwwwwwwwwww) {
            case 19:
                return WorkSpec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((List) obj);
            case 20:
                return k3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            case 21:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            case 22:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            case 23:
                return b_2.Wwwwwwwwwwwwwww((i5) obj);
            case 24:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            case 25:
                return b_2.Wwwwwwwwwwwwwwwwwww((i5) obj);
            case 26:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            case 27:
                return AppLovinNativeAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
            default:
                return y2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((i5) obj);
        }
    }

    @Override
    public Format merge(Format format, Format format2) {
        return BundledChunkExtractor.ManifestFormatMerger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(format, format2);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dataSpec);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, i2);
    }
}
