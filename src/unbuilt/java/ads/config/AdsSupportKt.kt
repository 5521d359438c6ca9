/*
 * Keeps the process-wide ad config and starts the background work around it: a cached config with
 * a lazily built default fallback, one-at-a-time refresh and stop jobs on the app scope, a delayed
 * WebView load, and SDK setup. Setup builds the request body on the main thread, then loads config
 * on a lazily created I/O context. Callers of startRefreshLoop and stopRefresh must be on the main
 * thread.
 */
package ads.config

import ads.debug.DebugLogHolder
import ads.network.MainThreadHelper
import ads.util.handleResult
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.webkit.URLUtil
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

private val cacheFactory = lazy { createDefaultConfig() }

@Volatile
var adConfigCache: AdConfig2? = null

/**
 * The default is built at most once per process and is returned only while adConfigCache is null.
 */
internal fun getAdConfig(): AdConfig2 = adConfigCache ?: cacheFactory.value

fun startRefreshLoop(app: Application) {
    MainThreadHelper.assertMainThread()
    val job = refreshJob
    // While the previous job is still active, a repeat call does nothing; a finished or cancelled
    // job is replaced by a new launch.
    if (job?.isActive == true) return
    refreshJob = AppScopes.scope.launch { refreshLoop(app) }
}

private var refreshJob: Job? = null

fun stopRefresh(app: Application) {
    MainThreadHelper.assertMainThread()
    val job = stopJob
    if (job?.isActive == true) return
    stopJob = AppScopes.scope.launch { stopRefreshing(app) }
}

private var stopJob: Job? = null

fun formatDuration(millis: Long, between: Boolean): String {
    // With between true, millis is already a difference; otherwise it is an epoch time compared
    // with now. For example, a difference of 90061000 formats as "in 1d 1h 1m 1s".
    val diff = if (between) millis else millis - System.currentTimeMillis()
    val total = (if (diff < 0) -diff else diff) / 1000
    val d = total / 86_400
    val h = (total % 86_400) / 3_600
    val m = (total % 3_600) / 60
    val s = total % 60
    val sb = StringBuilder()
    if (d > 0) sb.append("${d}d ")
    if (h > 0) sb.append("${h}h ")
    if (m > 0) sb.append("${m}m ")
    // Zero parts are skipped, but a difference under one second still gives "0s".
    if (s > 0 || sb.isEmpty()) sb.append("${s}s")
    // неотрицательный -> будущее, отрицательный -> прошлое
    return if (diff < 0) "$sb ago" else "in $sb"
}

/**
 * Compute delay for first load:
 *  - time since app start < 20s  -> safe_delay = 20 - delta + Random(40)
 *  - time since app start < 60s  -> safe_delay = Random(60 - delta)
 *  - time since app start >= 60s -> safe_delay = 0
 *
 * delta is measured in seconds, safe_delay in seconds.
 */
fun scheduleWebViewLoad(context: Context, adRoot : String?) {
    // A null or non-HTTPS root returns before any delay is computed.
    val url = adRoot?.takeIf { URLUtil.isHttpsUrl(it) } ?: return
    val delta = (SystemClock.uptimeMillis() - AppState.startUptimeMillis)
        .milliseconds
        .inWholeSeconds

    val safeDelaySec = when {
        // For example, delta 5 gives 15 plus 0..39, so the load starts 15 to 54 seconds later.
        delta < 20 -> Random.nextLong(40) + (20 - delta)
        delta < 60 -> Random.nextLong(60 - delta)
        else       -> 0L
    }
    AppScopes.scope.launch { loadWebView(safeDelaySec.seconds, 30.seconds, context, url) }
}

/** Лениво создаваемый CoroutineContext */
private val ioContext = lazy { createIoContext() }

val mutex = Mutex()

val loopStarted = AtomicBoolean(false)

var lastRequestTime = -1L


val configRef = AtomicReference<AdConfig2?>()

/** Инициализация SDK, возвращает true при успехе */
internal suspend fun initializeSdk(app: Application): Boolean = runCatching {
    val appId = DebugLogHolder.getAppId()
    // The body is built on Main, then handed to loadConfig on the I/O context.
    val body = withContext(Dispatchers.Main) { buildPostBody(app) }
    withContext(ioContext.value) { loadConfig(appId, body, app) }
    true
}.also { handleResult(it) }.getOrDefault(false)
