package com.example.flutter_tradplusad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.tormelin.novel.reader4.Start;
import com.tradplus.ads.base.AdNetwork;
import com.tradplus.ads.base.bean.TPBaseAd;
import io.flutter.embedding.android.FlutterActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** flutter_tradplusad from Dart's side, through the start's host; the ad network fills only what a test hands in. */
@RunWith(RobolectricTestRunner.class)
public class TradplusAdTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Start.Host host;

    @Before
    public void startApp() {
        host = new Start.Host(new PrintStream(printed, true));
        host.startApp();
    }

    private int count(String text) {
        return printed.toString().split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void adsLoadAndDartGetsEachResult() throws Exception {
        host.run("flutter_tradplusad checkInit");
        assertEquals(1, count("< flutter_tradplusad checkInit: success true"));

        host.run("flutter_tradplusad createReward \"r1\"");
        assertEquals(1, count("> flutter_tradplusad onAdFailed \"{\\\"errorCode\\\":204,\\\"errorMsg\\\":\\\"No Fill\\\"}\""));
        host.run("flutter_tradplusad rewardIsReady \"r1\"");
        assertEquals(1, count("rewardIsReady: success false"));

        AdNetwork.fill("r2", new TPBaseAd("Title", "Body"));
        host.run("flutter_tradplusad createReward \"r2\"");
        assertEquals(1, count("> flutter_tradplusad onAdLoaded \"{\\\"adUnitId\\\":\\\"r2\\\"}\""));
        host.run("flutter_tradplusad rewardIsReady \"r2\"");
        assertEquals(1, count("rewardIsReady: success true"));
        host.run("flutter_tradplusad showReward {\"adUnitId\": \"r2\", \"sceneId\": \"s\"}");
        assertEquals(1, count("onAdImpression"));
        assertEquals(1, count("onAdReward"));
        assertEquals(1, count("onAdClosed"));
        host.run("flutter_tradplusad rewardIsReady \"r2\"");
        assertEquals(2, count("rewardIsReady: success false"));
    }

    @Test
    public void aReleasedRewardIsNoLongerReady() throws Exception {
        AdNetwork.fill("r3", new TPBaseAd("Title", "Body"));
        host.run("flutter_tradplusad createReward \"r3\"");
        host.run("flutter_tradplusad releaseAllReward");
        host.run("flutter_tradplusad rewardIsReady \"r3\"");
        assertEquals(1, count("rewardIsReady: success false"));
    }

    @Test
    public void anInterstitialShowsOnlyInAScene() throws Exception {
        AdNetwork.fill("i1", new TPBaseAd("Title", "Body"));
        host.run("flutter_tradplusad createInterstitial \"i1\"");
        host.run("flutter_tradplusad showInterstitial {\"adUnitId\": \"i1\"}");
        host.run("flutter_tradplusad interstitialIsReady \"i1\"");
        assertEquals(0, count("onAdImpression"));
        assertEquals(1, count("interstitialIsReady: success true"));

        host.run("flutter_tradplusad showInterstitial {\"adUnitId\": \"i1\", \"sceneId\": \"s\"}");
        host.run("flutter_tradplusad interstitialIsReady \"i1\"");
        assertEquals(1, count("onAdImpression"));
        assertEquals(1, count("onAdClosed"));
        assertEquals(1, count("interstitialIsReady: success false"));
    }

    @Test
    public void aClosedSplashLeavesTheScreenAndTheNextOneLoads() throws Exception {
        AdNetwork.fill("sp", new TPBaseAd("First", "Body"));
        AdNetwork.fill("sp", new TPBaseAd("Second", "Body"));
        host.run("flutter_tradplusad createSplash \"sp\"");
        host.run("flutter_tradplusad splashIsReady");
        host.run("flutter_tradplusad showSplash");
        host.run("flutter_tradplusad splashIsReady");
        assertEquals(2, count("splashIsReady: success true"));
        ViewGroup content = host.top().findViewById(android.R.id.content);
        FrameLayout splashLayout = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(0, splashLayout.getChildCount());
    }

    @Test
    public void eachNativeViewTakesItsOwnAd() throws Exception {
        AdNetwork.fill("n1", new TPBaseAd("Title", "Body"));
        host.run("flutter_tradplusad createNativeAd \"n1\"");
        assertEquals(1, count("> flutter_tradplusad onNativeAdLoaded"));

        host.run("view flutter.trad.plus/native 1 {\"adUnitId\": \"n1\", \"layoutType\": 1}");
        assertTrue(printed.toString().contains("view 1: android.widget.FrameLayout shows:\n  text: Body"));
        assertEquals(1, count("> flutter.trad.plus/native_1 callBackTitle \"Title\""));
        host.run("flutter.trad.plus/native_1 takeScreenshot");
        assertEquals(1, count("> flutter.trad.plus/native_1 takeScreenshotCallBack <"));

        // The ad was taken: the second view finds none, and the refill fails for lack of an ad.
        host.run("view flutter.trad.plus/native 2 {\"adUnitId\": \"n1\"}");
        assertEquals(0, count("native_2 callBackTitle"));
        assertEquals(1, count("> flutter.trad.plus/native_2 onAdLoadFailed \"n1\""));
    }

    @Test
    public void aBannerShowsTheAdItLoads() throws Exception {
        AdNetwork.fill("b1", new TPBaseAd("Banner title", "Body"));
        host.run("view flutter.trad.plus/banner 1 {\"adUnitId\": \"b1\"}");
        assertTrue(printed.toString().contains("view 1: com.tradplus.ads.open.banner.TPBanner shows:\n  text: Banner title"));
        host.run("view flutter.trad.plus/banner 2 {}");
        assertTrue(printed.toString().contains("view 2: none"));
    }

    @Test
    public void aNativeAdThatNeverFillsIsAskedForOnceMore() throws Exception {
        host.run("view flutter.trad.plus/native 1 {\"adUnitId\": \"n3\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, count("> flutter.trad.plus/native_1 onAdLoadFailed \"n3\""));
    }

    @Test
    public void aDisposedBannerLeavesItsChannel() throws Exception {
        AdNetwork.fill("b3", new TPBaseAd("Banner title", "Body"));
        host.run("view flutter.trad.plus/banner 3 {\"adUnitId\": \"b3\"}");
        ((FlutterActivity) host.top()).getFlutterEngine().getPlatformViewsController().disposeView(3);
        host.run("flutter.trad.plus/banner_3 load");
        assertEquals(1, count("< flutter.trad.plus/banner_3 load: no handler on this channel"));
    }
}
