package flutter.keyboard;

import static org.junit.Assert.assertEquals;

import com.tormelin.novel.reader4.Start;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.Keyboard.class)
public class KeyboardVisibilityTest {
    @Test
    public void dartHearsOnlyWhenTheKeyboardShowsOrHides() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Start.Host host = new Start.Host(new PrintStream(printed, true));
        host.startApp();
        host.run("flutter_keyboard_visibility listen");
        host.run("keyboard show");
        host.run("keyboard show");
        host.run("keyboard hide");
        host.run("flutter_keyboard_visibility cancel");
        host.run("keyboard show");

        String events = printed.toString().replaceAll("(?m)^(?!> flutter_keyboard_visibility).*\\R", "");
        assertEquals("> flutter_keyboard_visibility event success 1\n> flutter_keyboard_visibility event success 0\n",
                events.replace("\r", ""));
    }
}
