package flutter.keyboard;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import com.tormelin.novel.reader4.Start;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardVisibilityTest.Keyboard.class)
public class KeyboardVisibilityTest {
    /** The device's soft keyboard: while shown it covers the lower half of the window. */
    @Implements(ViewGroup.class)
    public static class Keyboard extends ShadowViewGroup {
        static boolean shown;

        @Override
        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            outRect.set(0, 0, 480, shown ? 400 : 800);
        }
    }

    @Test
    public void dartHearsOnlyWhenTheKeyboardShowsOrHides() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Start.Host host = new Start.Host(new PrintStream(printed, true));
        host.startApp();
        host.run("flutter_keyboard_visibility listen");
        View content = host.top().findViewById(android.R.id.content);
        content.getRootView().layout(0, 0, 480, 800);

        for (boolean shown : new boolean[] {true, true, false}) {
            Keyboard.shown = shown;
            content.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        host.run("flutter_keyboard_visibility cancel");
        Keyboard.shown = true;
        content.getViewTreeObserver().dispatchOnGlobalLayout();

        String events = printed.toString().replaceAll("(?m)^(?!> flutter_keyboard_visibility).*\\R", "");
        assertEquals("> flutter_keyboard_visibility event success 1\n> flutter_keyboard_visibility event success 0\n",
                events.replace("\r", ""));
    }
}
