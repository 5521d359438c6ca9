package com.tormelin.component.core.googleadid

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleAdIdTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun noGooglePlayServices() {
        // As on a device without Google Play services, its advertising-id service cannot be bound.
        shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    @Test
    fun lookupsWithoutTheServiceAnswerNoIdAtOnce() {
        val start = System.currentTimeMillis()

        assertNull(GoogleAdId.getGoogleAdId(context))
        assertNull(GoogleAdId.getGoogleAdId(context))

        assertTrue(System.currentTimeMillis() - start < 5000)
    }

    @Test
    fun asyncLookupAnswersNoIdOnTheMainThread() {
        val answers = mutableListOf<String?>()
        GoogleAdId.getGoogleAdId(context) { answers += it; assertEquals(Looper.getMainLooper(), Looper.myLooper()) }

        val end = System.currentTimeMillis() + 12_500
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf<String?>(null), answers)
    }
}
