package com.lannelio.cd_route.cd_route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.tormelin.novel.reader4.MainActivity;
import com.tormelin.novel.reader4.Start;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** cd_route from Dart's side, through the start's host: native pages on the shared "main" engine. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Start.Host host;

    @Before
    public void startApp() {
        host = new Start.Host(new PrintStream(printed, true));
        host.startApp();
    }

    @After
    public void endProcess() {
        FlutterEngine main = FlutterEngineCache.getInstance().get("main");
        if (main != null) {
            main.destroy();
            FlutterEngineCache.getInstance().remove("main");
        }
        RouteManager.INSTANCE.getActivityStack().clear();
    }

    private int count(String text) {
        return printed.toString().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void pushNativeOpensAPageThatPopNativeHandsBackToDart() throws Exception {
        host.run("cd_route pushNative {\"engineName\": \"main\", \"nativePageId\": \"page1\"}");
        Activity page = host.top();
        assertTrue(page instanceof CdFlutterActivity);
        assertEquals("page1", page.getIntent().getStringExtra("nativePageId"));
        assertSame(page, RouteManager.INSTANCE.getActivityStack().get("page1"));
        assertEquals(1, count("< cd_route pushNative: success null"));

        host.run("cd_route popNative {\"nativePageId\": \"page1\"}");
        assertEquals(1, count("> cd_route popFlutterPageUntilNext \"page1\""));
        assertFalse(RouteManager.INSTANCE.getActivityStack().containsKey("page1"));
        // Dart pops its pages and closes the page; the page is not popped a second time.
        host.run("flutter/platform SystemNavigator.pop");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(1, count("popFlutterPageUntilNext"));

        host.run("cd_route pushAll {}");
        assertEquals(1, count("< cd_route pushAll: notImplemented"));
    }

    @Test
    public void aClosingPageLeavesTheAppInFront() throws Exception {
        host.run("cd_route pushNative {\"engineName\": \"main\", \"nativePageId\": \"page1\"}");
        host.run("flutter/platform SystemNavigator.pop");
        // As Android does, the launcher comes back before the page stops: Dart hears no onBack/onResume.
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(0, count("onBack"));
        assertEquals(1, count("> cd_app_state_util onResume null"));
    }

    @Test
    public void dartIsToldOnlyOfPagesStillRecorded() throws Exception {
        host.run("cd_route popNative {\"nativePageId\": \"unknown\"}");
        assertEquals(0, count("popFlutterPageUntilNext"));

        host.run("cd_route pushNative {\"engineName\": \"main\", \"nativePageId\": \"page2\"}");
        host.run("flutter/platform SystemNavigator.pop");
        host.run("cd_route popNative {\"nativePageId\": \"page2\"}");
        // Closed without popNative: the page tells Dart itself, and popNative then finds no record.
        assertEquals(1, count("> cd_route popFlutterPageUntilNext \"page2\""));
    }

    @Test
    public void toRootActClosesThePagesAndStartsTheLauncherAgain() throws Exception {
        Activity first = host.top();
        host.run("cd_route pushNative {\"engineName\": \"main\", \"nativePageId\": \"page1\"}");
        host.run("cd_route toRootAct");
        assertEquals(1, host.stack.size());
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.top() != first);
        assertTrue(RouteManager.INSTANCE.getActivityStack().isEmpty());
        assertEquals(0, count("popFlutterPageUntilNext"));
        // The old launcher's engine went with it; the new one's cd_route still answers.
        host.run("cd_route pushNative {\"engineName\": \"main\", \"nativePageId\": \"page3\"}");
        assertTrue(host.top() instanceof CdFlutterActivity);
    }
}
