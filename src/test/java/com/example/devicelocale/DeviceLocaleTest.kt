package com.example.devicelocale

import android.os.LocaleList
import com.tormelin.novel.reader4.Start
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceLocaleTest {
    private val deviceLocales = LocaleList.getDefault()

    @After
    fun restoreLocales() = LocaleList.setDefault(deviceLocales)

    @Test
    fun preferredLanguagesAnswersTheDeviceLocalesInOrder() {
        LocaleList.setDefault(LocaleList(Locale.forLanguageTag("fr-FR"), Locale.forLanguageTag("pt-BR")))
        val printed = ByteArrayOutputStream()
        val host = Start.Host(PrintStream(printed, true))
        host.startApp()
        host.run("uk.spiralarm.flutter/devicelocale preferredLanguages")
        host.run("uk.spiralarm.flutter/devicelocale currentLocale")
        assertTrue(printed.toString(), printed.toString().contains("< uk.spiralarm.flutter/devicelocale preferredLanguages: success [\"fr-FR\",\"pt-BR\"]"))
        assertTrue(printed.toString().contains("< uk.spiralarm.flutter/devicelocale currentLocale: success \"fr-FR\""))
    }
}
