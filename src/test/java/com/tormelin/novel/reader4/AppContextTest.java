package com.tormelin.novel.reader4;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Until MyApplication builds, the manifest's package and resources start under a plain Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppContextTest {
    @Test
    public void appContextComesFromTheManifest() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("com.tormelin.novel.reader4", context.getPackageName());
        assertEquals("Reader", context.getString(R.string.app_name));
    }
}
