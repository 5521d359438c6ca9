package com.lannelio.cd_deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.tiktok.appevents.DeepLinkState;
import com.tormelin.component.deeplink.google.CDInstallReferrerHandler;
import com.tormelin.component.deeplink.google.GoogleDeepLinkCheck;
import com.tormelin.novel.reader4.R;
import com.tormelin.novel.reader4.Start;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** cd_deep_link from Dart's side, through the start's host: app links, deferred links and the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private static final String REFERRER = "broadcast com.android.vending.INSTALL_REFERRER {\"referrer\": \"utm_source=ads\"}";
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Start.Host host;
    private String appLink;

    @Before
    public void startApp() {
        host = new Start.Host(new PrintStream(printed, true));
        host.startApp();
        appLink = RuntimeEnvironment.getApplication().getString(R.string.cd_app_links_scheme) + "://"
                + RuntimeEnvironment.getApplication().getString(R.string.cd_app_links_host) + "/book/42";
    }

    /** What a new process starts with. */
    @After
    public void endProcess() throws Exception {
        Field callback = GoogleDeepLinkCheck.class.getDeclaredField("installCallBack");
        callback.setAccessible(true);
        callback.set(null, null);
        CDInstallReferrerHandler.mHasNotified = false;
        CDInstallReferrerHandler.mReferrerDetails = null;
        DeepLinkState.needsInstallReferrerCheck = null;
    }

    private int count(String text) {
        return printed.toString().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    private String linkSent(String link, int channel) {
        return "> cd_deep_link handleDeepLink {\"referrerStr\":\"" + link.replace("/", "\\/") + "\",\"channel\":" + channel;
    }

    @Test
    public void anAppLinkGoesToDartOnceAtInitAndWithEachNewIntent() throws Exception {
        host.run("flutter/platform SystemNavigator.pop");
        host.run("link " + appLink);
        Activity main = host.top();
        assertNull(main.getIntent().getData());
        host.run("cd_deep_link init");
        host.run("cd_deep_link init");
        assertEquals(1, count(linkSent(appLink, 4)));

        host.run("link " + appLink + "7");
        assertEquals(main, host.top());
        assertEquals(1, count(linkSent(appLink + "7", 4)));
        assertNull(main.getIntent().getData());
    }

    @Test
    public void aLinkOfAnotherKindIsLeftInTheIntent() throws Exception {
        host.run("cd_deep_link init");
        String fbLink = "readerapp://open/book/1";
        host.run("link " + fbLink);
        assertEquals(0, count("handleDeepLink {\"referrerStr\":\"readerapp"));
        assertEquals(Uri.parse(fbLink), host.top().getIntent().getData());
    }

    @Test
    public void theInstallReferrerGoesToDartOnceEvenWhenItComesBeforeInit() throws Exception {
        host.run(REFERRER);
        assertEquals(0, count("decryptInstallReferrer"));
        host.run("cd_deep_link init");
        host.run(REFERRER);
        assertEquals(1, count("> cd_deep_link decryptInstallReferrer {\"referrerStr\":\"utm_source=ads\",\"channel\":3}"));
        assertEquals(1, count("decryptInstallReferrer"));

        // The next process of the same install: the broadcast is not handled again.
        endProcess();
        host.run(REFERRER);
        assertEquals(1, count("decryptInstallReferrer"));
    }

    @Test
    public void aDynamicLinkThatFirebaseHandsOverGoesToDart() throws Exception {
        host.run("cd_deep_link init");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dl.bookservice.example/x"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://dl.bookservice.example/x",
                "https://bookservice.example/book/9", 0, 0, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        ((ActivityController<?>) host.stack.get(0)).newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(linkSent("https://bookservice.example/book/9", 2)));
    }

    @Test
    public void facebookIsAskedForTheDeferredLinkAtInit() throws Exception {
        host.run("cd_deep_link init");
        for (int i = 0; i < 100 && count(linkSent("", 1)) == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Offline Facebook has no link: the lookup is reported as "".
        assertTrue(count(linkSent("", 1)) > 0);
    }

    @Test
    public void initAnswersDart() throws Exception {
        host.run("cd_deep_link init");
        assertEquals(1, count("< cd_deep_link init: success null"));
    }
}
