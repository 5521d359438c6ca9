/*
 * Maps a fixed integer id to an object and builds that object each time invoke() is called. The id
 * is set once in the constructor, and invoke() switches on it. Most branches return the result of
 * a static call or a new instance. The longer branches do one of three things: size a Coil disk
 * cache from the volume size, gather service implementations into an immutable collection, or
 * assemble style objects that share one padding value.
 */
package lazyprovider;

import storage.CoroutineDispatcher;
import storage.Path;
import storage.Platform;

import android.content.Context;
import android.os.StatFs;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import coil3.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import com.tormelin.component.pay.base.PayUtil;
import com.tormelin.novel.reader4.push.ReaderContextHolder;
import com.moloco.sdk.acm.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.internal.Wwwwwwwwwwwwwwww_2;
import com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwww;
import com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwwww;
import com.moloco.sdk.internal.ortb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.moloco.sdk.internal.ortb.model.F_2;
import com.moloco.sdk.internal.ortb.model.Kk_2;
import com.moloco.sdk.internal.ortb.model.Kkkk_2;
import com.moloco.sdk.internal.ortb.model.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.moloco.sdk.internal.ortb.model.u;
import com.moloco.sdk.service_locator.Wwwwwwwwwwwwwwwwwwwwwwwww;

import io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.UInt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import util.CollectionUtils;

// Lazily supplies one of several instances; the id given to the constructor picks which one.
public final class LazyProvider implements Function0 {
    /**
     * Cases 0 to 28 have their own branch; any other value, including negatives, reaches the
     * default branch.
     */
    public final int id;
    public LazyProvider(int i) {
        this.id = i;
    }
    /**
     * Nothing is cached in this class, so branches that use new, such as 13 and 17, give a fresh
     * object on every call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = null;
        // str is never assigned, so where case 23 falls back to it, the fallback is null.
        String str = null;
        switch (this.id) {
            case 0:
                return LocalSavedStateRegistryOwnerKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 1:
                return CompositionErrorContextKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 2:
                return InspectionTablesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 3:
                return ViewModelLazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 4:
                return LocalLifecycleOwnerKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 5:
                return TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 6:
                return TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 7:
                return TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 8:
                return TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 9:
                return TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 10:
                return SavedStateRegistryImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 11:
                return FrameworkSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 12:
                return FrameworkSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 13:
                // Creates an OkHttp client with default settings on every call; clients are not
                // shared between calls.
                return new OkHttpClient();
            case 14:
                return null;
            case 15: {
                    // The cache constructor gets this dispatcher and an empty coroutine context.
                    CoroutineDispatcher ioDispatcher = Platform.IO;
                    EmptyCoroutineContext coroutineContextIo = EmptyCoroutineContext.INSTANCE;
                    // Starts at the 10 MiB floor, 10,485,760 bytes, which is returned unchanged if
                    // anything in the try block throws.
                    long diskMaxSize = 10 * 0x100000;
                    Path cacheDir = Platform.SYSTEM.resolve("coil3_disk_cache");
                    // if the disk size can't be read, the minimum size is kept
                    try {
                        File cacheJavaFile = cacheDir.toFile();
                        // Creates the directory so StatFs has an existing path to query; if it
                        // already exists, mkdir just returns false.
                        cacheJavaFile.mkdir(); // result ignored
                        String cacheAbsolutePath = cacheJavaFile.getAbsolutePath();
                        StatFs statFs = new StatFs(cacheAbsolutePath);
                        // Total capacity of the volume in bytes (block count times block size),
                        // not the free space.
                        long cacheTotalSize = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                        // Two percent of the volume, clamped to the range 10 MiB to 250 MiB. For
                        // example, 64 GiB gives 1,374,389,534, which is capped at 262,144,000. A
                        // 256 MiB volume gives 5,368,709, which is raised to 10,485,760.
                        diskMaxSize = RangesKt.coerceIn((long) (0.02 * cacheTotalSize), 10 * 0x100000, 250 * 0x100000);
                    } catch (Exception ignore) {
                    }
                    return new Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(diskMaxSize, cacheDir, ioDispatcher, coroutineContextIo);
                }
            case 16:
                // Returns whatever this static field holds when invoke() is called.
                return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            case 17:
                // Wraps a new default OkHttp client rather than the one from case 13.
                return new coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(new OkHttpClient());
            case 18:
                // fixed list of service implementations; failures surface as ServiceConfigurationError
                Iterator iterable;
                try {
                    // A one-element list; any Throwable raised while building it is rethrown as
                    // ServiceConfigurationError, the same error type ServiceLoader uses.
                    iterable = Arrays.asList(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()).iterator();
                } catch (Throwable t) { throw new ServiceConfigurationError(t.getMessage(), t); }
                // The iterator is turned into a sequence, passed through the SequencesKt helper,
                // and then converted by CollectionUtils.toImmutable.
                return CollectionUtils.toImmutable(SequencesKt.Wwwwwwwwwwwwwwwwww(SequencesKt.asSequence(iterable)));
            case 19:
                // empty list of service implementations
                Iterator iterable2;
                try {
                    // A zero-length array, so the iterator is empty and the collection is built
                    // from no elements.
                    iterable2 = Arrays.asList(new coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2[0]).iterator();
                } catch (Throwable t) { throw new ServiceConfigurationError(t.getMessage(), t); }
                return CollectionUtils.toImmutable(SequencesKt.Wwwwwwwwwwwwwwwwww(SequencesKt.asSequence(iterable2)));
            case 20:
                return PayUtil.getInstance();
            case 21:
                return PayUtil.getDefaultInstance();
            case 22:
                Context context2 = ReaderContextHolder.context;
                if (context2 != null) {
                    context = context2;
                }
                // Mode 0 is Context.MODE_PRIVATE; the preferences file is named
                // fsi_frequency_manager.
                return context.getSharedPreferences("fsi_frequency_manager", 0);
            case 23:
                // Both static fields are read at call time, so a later assignment changes what the
                // next call gets.
                io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 client = com.moloco.sdk.acm.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                String userAgent = com.moloco.sdk.acm.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // Both ternaries pass their values through unchanged, nulls included.
                return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(client == null ? null : client, userAgent != null ? userAgent : str);
            case 24:
                return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new coil.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(3));
            case 25: {
                    // This one padding value is used by every style object built in this case.
                    long padding = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    Object companion = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Companion;
                    UInt.Companion companion2 = UInt.Companion;
                    // This object is anchored End/Top and is passed as both the first and the
                    // second constructor argument, so those two positions share one instance.
                    Wwwwwwwwwwwwwwwwwwwwwwwwwww viewStyle = new Wwwwwwwwwwwwwwwwwwwwwwwwwww(u.End, F_2.Top, padding);
                    Object companion3 = com.moloco.sdk.internal.ortb.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Companion;
                    // This style is anchored Center/Bottom.
                    com.moloco.sdk.internal.ortb.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 adStyle = new com.moloco.sdk.internal.ortb.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(u.Center, F_2.Bottom, padding);
                    Object companion4 = Kkkk_2.Companion;
                    // The fourth style is anchored Start/Top; the last argument is built with its
                    // no-argument constructor.
                    return new Kk_2(viewStyle, viewStyle, adStyle, new Kkkk_2(u.Start, F_2.Top, padding), new com.moloco.sdk.internal.ortb.model.Wwwwwwwwwwwwwwwwwww());
                }
            case 26:
                return new Wwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
            case 27:
                // Calling getValue() resolves the lazy holder at this point; its result is cast to
                // Json before it is handed to the constructor.
                return new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Json) Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getValue());
            case 28:
                return F_2.b();
            default:
                // Any id without its own case gets this result.
                return u.b();
        }
    }
}
