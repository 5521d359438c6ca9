/*
 * Maps an integer index to a dependency: invoke switches on factoryIndex and builds or fetches the
 * matching value on each call, and the class keeps no other state. Indices 0–28 cover image
 * loading, HTTP clients, preferences, ad layout defaults, serializers and provider objects. Any
 * other index assembles the bid-token service with its own HTTP client, cache and coroutine scope.
 * Indices 22 and 23 return providers built from further ServiceFactory instances, so one factory
 * can hand out others.
 */
package androidx.savedstate.internal

import android.os.Build
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.tormelin.component.pay.base.PayUtil
import com.tormelin.novel.reader4.push.PushContext
import com.ralrero.protobuf.adcom.AdcomFunctions
import com.moloco.sdk.acm.http.AcmClient
import com.moloco.sdk.acm.http.HttpClientHolder
import com.moloco.sdk.internal.CommonAdsImplDefaults
import com.moloco.sdk.internal.LayoutDefaults
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.TransportWrapper
import com.moloco.sdk.internal.http.HttpClientSetup
import com.moloco.sdk.internal.ortb.OrtbParser
import com.moloco.sdk.internal.ortb.model.Anchor
import com.moloco.sdk.internal.ortb.model.ControlsLayout
import com.moloco.sdk.internal.ortb.model.HorizontalAlignment
import com.moloco.sdk.internal.ortb.model.Padding
import com.moloco.sdk.internal.ortb.model.Position
import com.moloco.sdk.internal.ortb.model.SafeArea
import com.moloco.sdk.internal.ortb.model.VerticalAlignment
import com.moloco.sdk.internal.publisher.nativead.ui.JsonBuilderBlock
import com.moloco.sdk.internal.services.ConfigProvider
import com.moloco.sdk.internal.services.DeviceInformationProvider
import com.moloco.sdk.internal.services.TokenFactory
import com.moloco.sdk.internal.services.bidtoken.BidTokenCache
import com.moloco.sdk.internal.services.bidtoken.BidTokenServiceImpl
import com.moloco.sdk.internal.services.bidtoken.DeviceInfo
import com.moloco.sdk.internal.services.bidtoken.TokenSink
import com.moloco.sdk.internal.services.bidtoken.TokenSource
import com.moloco.sdk.service_locator.ServiceLocator
import com.moloco.sdk.service_locator.ServiceLocatorRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ServiceProvider
import io.ktor.client.HttpClient
import lists.ImmutableLists
import okhttp3.OkHttpClient
import paths.DirectoryResolver
import support.ClientBlocks
import support.SavedToggle
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

// Indexed factory: each index yields one lazily created value.
class ServiceFactory(
    @JvmField val factoryIndex: Int
) : () -> Any? {

    /**
     * Ignores its argument and fixes the index at 11, so invoke returns a one-element list holding
     * null.
     */
    constructor(decodeComponent: coil3.decode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) : this(11)

    /**
     * Nothing is cached in this class: every call runs the chosen branch again, so branches that
     * call constructors produce a new object each time.
     */
    override fun invoke(): Any? = when (factoryIndex) {
        0 -> SavedStateRegistryImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        1 -> FrameworkSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        2 -> FrameworkSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        3 -> SavedToggle()
        4 -> OkHttpClient()
        // Index 5 yields null, which callers must handle because the return type is Any?.
        5 -> null
        // The disk cache directory is set to the path DirectoryResolver gives for coil3_disk_cache
        // before the final call produces the result.
        6 -> coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2().apply { Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = DirectoryResolver.resolve("coil3_disk_cache") }.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        7 -> coil3.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        8 -> coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(OkHttpClient())
        9 -> {
            // Any Throwable raised while building the list is rethrown as
            // ServiceConfigurationError, with the original kept as its cause. The result is an
            // immutable copy holding one element.
            val iterator = try {
                Arrays.asList(coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ImmutableLists.copyOf(iterator.asSequence().toList())
        }
        10 -> {
            val iterator = try {
                // The spread array is empty, so this branch returns an empty immutable list.
                Arrays.asList(*arrayOf<coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2>()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            ImmutableLists.copyOf(iterator.asSequence().toList())
        }
        11 -> Collections.singletonList<Any?>(null)

        12 -> PayUtil.getDefault()
        13 -> PayUtil.getAlternate()

        // The !! throws NullPointerException if appContext has not been set, so no preferences are
        // opened in that case.
        14 -> PushContext.appContext!!.getSharedPreferences("fsi_frequency_manager", 0)
        15 -> {
            AcmClient(HttpClientHolder.client, HttpClientHolder.userAgent)
        }
        16 -> HttpClient(ClientBlocks(26))

        17 -> {
            // A single Padding instance fills both of the first two slots, so they share one
            // object. Position and Anchor each get their own value with the same default padding.
            val padding = Padding(
                HorizontalAlignment.End,
                VerticalAlignment.Top,
                LayoutDefaults.defaultPadding,
            )
            ControlsLayout(
                padding,
                padding,
                Position(
                    HorizontalAlignment.Center,
                    VerticalAlignment.Bottom,
                    LayoutDefaults.defaultPadding,
                ),
                Anchor(
                    HorizontalAlignment.Start,
                    VerticalAlignment.Top,
                    LayoutDefaults.defaultPadding,
                ),
                SafeArea(),
            )
        }

        18 -> {
            TransportWrapper(ServiceLocator.transportStore())
        }

        19 -> OrtbParser(
            CommonAdsImplDefaults.json
        )

        20 -> VerticalAlignment.serializer()
        21 -> HorizontalAlignment.serializer()

        // The slots receive factories rather than values. Only the first slot is filled, with
        // index 27, which returns Unit; the other two slots stay null.
        22 -> ServiceProvider(
            ServiceFactory(27),
            null,
            null,
        )

        // All three slots get factories for indices 24, 25 and 26, and each of these returns Unit
        // when invoked.
        23 -> ServiceProvider(
            ServiceFactory(24),
            ServiceFactory(25),
            ServiceFactory(26),
        )

        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> Json(builderAction = JsonBuilderBlock(1))

        else -> {

                // Every index not matched above falls through to here, negatives included, and
                // each call builds a new bid-token service.
                MolocoLogger.info(
                    "ServerBidTokenService",
                    "Creating BidTokenService instance"
                )

                // Both providers are fetched first because HttpClientSetup needs the device
                // information and the config.
                val deviceInfoProvider: DeviceInformationProvider = ServiceLocatorRegistry.deviceInfoModule()
                    .getDeviceInfoProvider()
                val configProvider: ConfigProvider = ServiceLocatorRegistry.configModule()
                    .getConfigProvider()

                val httpClient: HttpClient = HttpClient(
                    HttpClientSetup(
                        deviceInfoProvider,
                        configProvider,
                        0
                    )
                )
                val bidTokenCache = BidTokenCache()

                // The source receives the client, the cache and a snapshot of the locale language
                // and build fields. Nullable Build strings fall back to empty strings.
                val bidTokenSource: TokenSource = TokenSource(
                    httpClient,
                    bidTokenCache,
                    DeviceInfo(
                        Locale.getDefault().language,
                        Build.VERSION.RELEASE,
                        Build.MANUFACTURER ?: "",
                        Build.MODEL ?: "",
                        Build.HARDWARE ?: "",
                    )
                )

                // SupervisorJob stops one failing child coroutine from cancelling its siblings,
                // and Dispatchers.IO runs the work on the blocking-I/O pool. Each call creates a
                // separate scope.
                val serviceScope: CoroutineScope = CoroutineScope(
                    SupervisorJob() + Dispatchers.IO
                )

                val bidTokenSink: TokenSink = TokenSink(
                    AdcomFunctions(28),
                    TokenFactory(),
                )
                // The service is assembled from the source, the scope and the sink built in the
                // steps above.
                BidTokenServiceImpl(bidTokenSource, serviceScope, bidTokenSink)

        }
    }
}
