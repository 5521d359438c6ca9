/*
 * Routes many unrelated callback interfaces through one class, choosing the behaviour on each call
 * by the integer kind fixed at construction. Each override branches on kind with when, and any
 * unmatched value falls to that method's default branch, so every kind gets some behaviour from
 * every method. The crash-reporting branch installs a process-wide uncaught exception handler
 * under CrashHandler.lock, then gathers files from ReportFiles.getReportsDir and sends them. The
 * companion decodeBitmap turns BitmapDecoder failures into ImageDecoderException.
 */
package app.cache2

import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.activitytracking.BooleanCallback
import app.ads.internal.TaskHandle
import app.anr.Watchdog
import app.anr.WatchdogManager
import app.cache.ResponseConverter
import app.container.ContainerExtractor
import app.crash.CrashHandler
import app.dispatch.TypedComparator
import app.errorreport.ErrorReport
import app.exceptions.ExceptionShield
import app.extractor.Extractor
import app.extractor.ExtractorsFactory
import app.function.ValueConsumer
import app.image.BitmapDecoder
import app.instrument.CrashShield
import app.instrument.ReportCallback
import app.instrument.ReportFileFilter
import app.instrument.ReportFiles
import app.stream.StreamExtractor
import app.track.TrackExtractor
import app.tracking.TrackingState
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.facebook.Wwwwww_2
import com.facebook.Wwwwwwwww_2
import com.facebook.Wwwwwwwwww_2
import com.facebook.internal.FeatureManager.Feature
import com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk
import com.facebook.internal.Wwwwwwwwwwwwww_2
import com.facebook.internal.Wwwwwwwwwwwwwwwwwww
import com.inmobi.media.mh
import com.mbridge.msdk.config.component.info.provider.listener.a_2
import io.privonor.sdk.internal.PrivonorActivity
import io.bidmachine.media3.common.ParserException
import io.bidmachine.media3.exoplayer.image.ImageDecoderException
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Kkkkkkkkkk_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// One handler class for many callback types; the behaviour is selected by [kind].
class TypedHandler(@JvmField val kind: Int) : ResponseConverter,
    OnApplyWindowInsetsListener, a_2, Wwwwwwwwwwwwwwwwwww, PurchasesUpdatedListener,
    ExtractorsFactory, BooleanCallback,
    ValueConsumer, SnapPositionInLayout, DoubleFunction, VisualTransformation, Interpolator {
    /**
     * Ignores kind, so every instance transforms text the same way.
     */
    override fun filter(string: AnnotatedString): TransformedText {
        return VisualTransformation.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(string)
    }

    /**
     * Ignores kind and passes the possibly null map straight through.
     */
    override fun a(map: MutableMap<*, *>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(map)
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Hands the insets on and then returns the same object it received.
        PrivonorActivity.a(view, insets)
        return insets
    }

    /**
     * Ignores kind, so every instance forwards the flag to TrackingState.update.
     */
    override fun onResult(param: Boolean) {
        TrackingState.update(param)
    }

    @Throws(IOException::class)
    override fun convert(reader: Kkkkkkkkkk_2): Any? {
        // Kind 17 returns Unit without touching the reader; every other kind calls string() on
        // reader.Wwwwww, and the !! throws NullPointerException when that is null.
        when (kind) {
            17 -> return Unit
        }
        return reader.Wwwwww!!.string()
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Classes are looked up by name at runtime, so a missing class or method surfaces as one of
     * the declared exceptions instead of a link error. Kind 11 yields the FLAC constructor or
     * null; every other kind yields the MIDI one.
     */
    fun getExtractorConstructor(): Constructor<out Extractor>? {
        when (kind) {
            // The FLAC extractor is only offered when its native library is available.
            11 -> return if (java.lang.Boolean.TRUE == Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod(
                    "isAvailable"
                ).invoke(null)
            ) {
                // This constructor takes one Int, while the MIDI constructor below takes no
                // arguments, so callers must know which kind they hold.
                Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
        }
        // Reached for every kind except 11; asSubclass throws ClassCastException if the loaded
        // class is not an Extractor.
        return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    /**
     * Each call builds a fresh single-element array: kind 13 gives a ContainerExtractor, 14 a
     * StreamExtractor and any other kind a TrackExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        when (kind) {
            13 -> return arrayOf(ContainerExtractor())
            14 -> return arrayOf(StreamExtractor())
        }
        return arrayOf(TrackExtractor())
    }

    /**
     * Only kinds 6 and 7 have their own branches, and every other kind starts the watchdog; in all
     * three branches nothing happens when z is false.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(z: Boolean) {
        when (kind) {
            6 -> if (z) {
                // Holding CrashHandler.lock makes the null check and the install one step, so two
                // concurrent callers cannot both install a handler.
                synchronized(CrashHandler.lock) {
                    if (Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        PendingReports.send()
                    }
                    // Install the crash handler once, chained to the previous default handler.
                    if (CrashHandler.instance == null) {
                        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(previousHandler)
                        CrashHandler.instance = handler
                        // Installed only after instance is assigned, so later calls see a non-null
                        // instance and skip this block.
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                // ExceptionShield.enabled is set at the end of this branch whether or not any
                // report is sent.
                if (Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Feature.CrashShield)) {
                    CrashShield.enabled = true
                    if (Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() && !Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwww()) {
                        val file: File? = ReportFiles.getReportsDir()
                        // A null directory and a null listFiles result both become an empty array,
                        // so the loop then does nothing.
                        val list2: Array<File> =
                            file?.listFiles(ReportFileFilter(2)) ?: arrayOf<File>()
                        val list = ArrayList<Any?>()
                        for (file2: File in list2) {
                            val crashShieldReport =
                                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(file2)
                            // Reports failing isValid are skipped without being touched here.
                            if (crashShieldReport.isValid()) {
                                val `object` = JSONObject()
                                // A JSONException drops only this report, and the loop goes on
                                // with the next file.
                                try {
                                    `object`.put("crash_shield", crashShieldReport.toString())
                                    // The path is the returned value followed by /instruments; for
                                    // a value "x" it reads "x/instruments".
                                    val string: String = String.format(
                                        "%s/instruments",
                                        com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                                    )
                                    list.add(
                                        com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwww(
                                            null,
                                            string,
                                            `object`,
                                            ReportCallback(crashShieldReport, 0)
                                        )
                                    )
                                } catch (jsonException: JSONException) {
                                    // pass
                                }
                            }
                        }
                        // Nothing is built or run when no valid report produced an entry.
                        if (!list.isEmpty()) {
                            val batch = Wwwwwwwww_2(list)
                            com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(batch)
                            // The batch is handed to executeOnExecutor with the executor returned
                            // by the call below and an empty argument array.
                            Wwwwwwwwww_2(batch)
                                .executeOnExecutor(
                                    com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                                    *arrayOfNulls<Void>(0)
                                )
                        }
                    }
                    ExceptionShield.enabled = true
                }
                // Runs whether or not the crash shield branch ran, and its result is ignored.
                Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Feature.ThreadCheck)
            }

            // Kind 7 needs z true and both checks to pass; otherwise it does nothing.
            7 -> if (z && Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() && !Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwww()) {
                val reportsDir: File? = ReportFiles.getReportsDir()
                val listFiles: Array<File> = if (reportsDir == null) {
                    arrayOf<File>()
                } else {
                    reportsDir.listFiles(ReportFileFilter(3))
                }
                val reports: MutableList<ErrorReport> = ArrayList()
                for (reportFile in listFiles) {
                    val report = ErrorReport()
                    // The filename is stored on the report while the argument is built, before the
                    // file is read.
                    val reportJson: JSONObject? = ReportFiles.readReport(
                        reportFile.name.also {
                            report.filename = it
                        })
                    if (reportJson != null) {
                        report.timestamp = reportJson.optLong("timestamp", 0L)
                        report.errorMessage = reportJson.optString("error_message", null)
                    }
                    // Only reports with non-null errorMessage and timestamp are kept; a missing
                    // timestamp key reads as 0 through optLong and still passes, while a missing
                    // error_message gives null and drops the report.
                    if (report.errorMessage != null && report.timestamp != null) {
                        reports.add(report)
                    }
                }
                // Sorting happens before truncation, so TypedComparator(14) decides which reports
                // land in the first 1000.
                reports.sortWith(TypedComparator(14))
                // At most 1000 reports are sent at once.
                val jSONArray = JSONArray()
                // With 1500 reports, indices 0 to 999 are put and the loop breaks at 1000; with
                // 10, all are put.
                for (i: Int in reports.indices) {
                    if (i < 1000) {
                        jSONArray.put(reports[i])
                    } else {
                        break
                    }
                }
                // The callback receives the full reports list, including any beyond the 1000 that
                // were put in the array.
                ReportFiles.sendReports("error_reports", jSONArray, ReportCallback(reports, 1))
            }

            else -> if (z) {
                // Starts the watchdog once; failures are handed to the exception shield instead of thrown.
                val clazz: Class<*> = WatchdogManager::class.java
                // Locking the WatchdogManager class object serializes this start with any other
                // code locking the same class.
                synchronized(clazz) {
                    val crashingObjects = ExceptionShield.crashingObjects
                    if (!crashingObjects.contains(clazz)) {
                        try {
                            // getAndSet(true) lets only the first caller through; the flag stays
                            // true even if the scheduling below throws, so no later call retries.
                            if (!WatchdogManager.started.getAndSet(true)) {
                                if (Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                                    WatchdogManager.prepare()
                                }
                                // Watchdog and WatchdogManager are checked in crashingObjects
                                // separately, and either one being listed skips its part.
                                if (!crashingObjects.contains(Watchdog::class.java)) {
                                    try {
                                        // Runs checkTask at once, then again 500 ms after each run
                                        // finishes.
                                        Watchdog.executor.scheduleWithFixedDelay(
                                            Watchdog.checkTask,
                                            0L,
                                            500L,
                                            TimeUnit.MILLISECONDS
                                        )
                                    } catch (th: Throwable) {
                                        ExceptionShield.handleThrowable(Watchdog::class.java, th)
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            ExceptionShield.handleThrowable(clazz, th)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kinds 21 and 22 pick their ColorSpaces functions; every other kind uses the Rgb function.
     */
    override fun invoke(d: Double): Double {
        return when (kind) {
            21 -> ColorSpaces.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(d)
            22 -> ColorSpaces.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(d)
            else -> Rgb.Wwwwwwwwwwwwwwwwwwwwwwwwwww(d)
        }
    }

    // com.android.billingclient.api.PurchasesUpdatedListener
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Kind 9 forwards to mh.a and every other kind to mh.b, each with the same result and
        // possibly null list.
        when (kind) {
            9 -> mh.a(billingResult, list)
            else -> mh.b(billingResult, list)
        }
    }

    override fun getInterpolation(f: Float): Float {
        // Kinds 25 to 28 each map to their own Transition function, and every other kind to the
        // else function.
        return when (kind) {
            27 -> Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(f)
            28 -> Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f)
            26 -> Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwww(f)
            25 -> Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f)
            else -> Transition.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f)
        }

    }

    override fun accept(obj: Any?) {
        // Kind 2 only reads the value: the cast throws ClassCastException for a non-TaskHandle, !!
        // throws NullPointerException when task is null, and the result is discarded. Every other
        // kind shuts the executor down, which refuses new tasks without waiting for running ones.
        when (kind) {
            2 -> (obj as TaskHandle).task!!
            else -> (obj as ExecutorService).shutdown()
        }
    }

    // androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
    override fun position(
        layoutSize: Int,
        itemSize: Int,
        beforeContentPadding: Int,
        afterContentPadding: Int,
        currentItemOffset: Int
    ): Int {
        // Kind 19 uses the SnapPositionInLayout companion function and every other kind the
        // PagerStateKt one; all five arguments pass through unchanged.
        return when (kind) {
            19 -> SnapPositionInLayout.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                layoutSize,
                itemSize,
                beforeContentPadding,
                afterContentPadding,
                currentItemOffset
            )
            else -> PagerStateKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                layoutSize,
                itemSize,
                beforeContentPadding,
                afterContentPadding,
                currentItemOffset
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write TypedHandler.decodeBitmap without going through
         * Companion.
         */
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
            // A ParserException becomes an ImageDecoderException whose message carries both sizes;
            // a 2048-byte array with length 1000 reads "(data.length = 2048, input length =
            // 1000)". An IOException is wrapped without a message, and any other exception
            // propagates unchanged.
            try {
                return BitmapDecoder.decode(length, data)
            } catch (e: ParserException) {
                throw ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + data.size + ", input length = " + length + ")", e
                )
            } catch (e: IOException) {
                throw ImageDecoderException(e)
            }
        }
    }

}
