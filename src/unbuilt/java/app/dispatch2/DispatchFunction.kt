/*
 * Routes one Function1 call to a branch picked by the index fixed at construction: 0 to 28 each
 * have their own branch, and any other index takes the last one. Each branch casts receiver, and
 * usually the argument, to the types it expects. It then forwards them to a static helper and
 * returns that result, or acts directly and returns Unit. A receiver or value of the wrong type
 * for the chosen index fails at the cast, so whoever creates an instance must pair the index with
 * a matching receiver.
 */
package app.dispatch2

import app.callback.AdCallback
import app.coroutines.CoroutineHelper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import com.tormelin.component.pay.google.localdb.PurchaseOrderDao_Impl
import com.example.cd_app_update.gooele.CDAppUpdateUserSelectType
import com.inmobi.media.Eh
import com.inmobi.media.Ff
import com.inmobi.media.I2_2
import com.inmobi.media.Na
import com.inmobi.media.Pe
import com.inmobi.media.S5
import com.inmobi.media.W_2
import com.inmobi.media.X5
import com.inmobi.media.Z_2
import com.inmobi.media.a2_2
import com.inmobi.media.c6
import com.inmobi.media.ee
import com.inmobi.media.gi
import com.inmobi.media.hf
import com.inmobi.media.jb
import com.inmobi.media.kb
import com.inmobi.media.kk
import com.inmobi.media.la
import com.inmobi.media.o4
import com.inmobi.media.t5
import com.inmobi.media.t7
import com.inmobi.media.ve
import com.inmobi.media.xa
import com.inmobi.media.zc
import com.moloco.sdk.internal.publisher.nativead.ui.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.Wwwwwwwwwwwwwwwwwww

import java.util.Locale
import java.util.concurrent.Callable

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Single-argument function that forwards to one of several callbacks, chosen by [index].
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val index: Int) :
    Function1<Any?, Any?> {
    /**
     * Apart from the receiver's own state, nothing changes between calls, so one instance can be
     * invoked many times with the same outcome for the same input.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val holder = receiver as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The cast accepts null. -1 reports CONFIRM, 0 reports CANCEL, and null or any
                // other number, say 5, reports FAILED. If the callback is null, nothing is
                // reported but Unit is still returned.
                val value = value as Int?
                if (value == -1) {
                    (holder.Wwwwwwwwww as AdCallback?)?.onUserSelect(
                        CDAppUpdateUserSelectType.CONFIRM
                    );
                    return Unit
                }
                if (value == 0) {
                    (holder.Wwwwwwwwww as AdCallback?)?.onUserSelect(
                        CDAppUpdateUserSelectType.CANCEL
                    );
                    return Unit
                }

                (holder.Wwwwwwwwww as AdCallback?)?.onUserSelect(
                    CDAppUpdateUserSelectType.FAILED
                );
                return Unit
            }

            // Branches 1 to 16 pass receiver and argument to a static helper and return whatever
            // it gives back. In branches 7, 10 and 14 the receiver is cast to a type other than
            // the helper's own class, so both casts must follow the helper's parameters.
            1 -> {
                // The Set cast checks only that the receiver is a Set; its element type is not
                // verified here.
                return Eh.a(receiver as Set<*>, value as o4)
            }

            2 -> {
                return Na.a(receiver as Na, value as I2_2)
            }

            3 -> {
                return S5.a(receiver as S5, value as JSONObject)
            }

            4 -> {
                return X5.a(receiver as X5, value as JSONObject)
            }

            5 -> {
                return Z_2.a(receiver as Z_2, value as W_2)
            }

            6 -> {
                return a2_2.a(receiver as a2_2, value as c6)
            }

            7 -> {
                // A boxed Int argument would fail this cast, since Kotlin neither widens nor
                // narrows boxed numbers.
                return ee.a(receiver as ve, value as Short)
            }

            8 -> {
                // A null argument fails this cast, because Boolean here is non-nullable.
                return gi.a(receiver as gi, value as Boolean)
            }

            9 -> {
                return hf.a(receiver as hf, value as Throwable)
            }

            10 -> {
                return jb.a(receiver as kb, value as W_2)
            }

            11 -> {
                return kk.a(receiver as kk, value as I2_2)
            }

            12 -> {
                return la.a(receiver as la, value as c6)
            }

            13 -> {
                return t5.a(receiver as t5, value as Throwable)
            }

            14 -> {
                return t7.a(receiver as Ff, value as gi)
            }

            15 -> {
                return xa.a(receiver as xa, value as Pe)
            }

            16 -> {
                // The helper receives the array itself, so any writes it makes are seen by whoever
                // holds the same array.
                return zc.a(receiver as IntArray, value as I2_2)
            }

            17 -> {
                // Only the receiver is cast; value goes through untyped, null included.
                return SnapshotStateObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as SnapshotStateObserver, value)
            }

            18 -> {
                // Passing the Ref.ObjectRef lets the callee replace the element shared with the
                // code that created the ref.
                return AmbiguousColumnResolver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as Ref.ObjectRef<*>, value as List<*>)
            }

            19 -> {
                return CoroutinesRoom.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as Callable<*>, value as SQLiteConnection)
            }

            20 -> {
                return RoomConnectionManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as RoomConnectionManager, value as SupportSQLiteDatabase)
            }

            21 -> {
                return RoomDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as RoomDatabase, value as DatabaseConfiguration)
            }

            22 -> {
                return RoomSQLiteQuery.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as RoomSQLiteQuery, value as SQLiteStatement)
            }

            23 -> {
                // The receiver is cast to Locale here, not to a database type; the database
                // arrives as the argument.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver as Locale, (value as SupportSQLiteDatabase))
            }

            // Branches 24 and 25 ignore value and only set a flag on the receiver. Their receiver
            // classes live in different packages, so each index must be paired with its own
            // package's type.
            24 -> {
                (receiver as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Kkkkkkkkkkkkkkkkkkkkkkkkkk = true;
                return Unit
            }

            25 -> {
                (receiver as coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Kkkkkkkkkkkkkkkkkkkkkkkkk = true;
                return Unit
            }

            26 -> {
                // Always throws; only a null value bumps the counter first.
                val counter = receiver as Ref.IntRef
                // For example, three null calls raise element by 3, each still ending in
                // NullPointerException, while a non-null value leaves the counter unchanged.
                if (value == null) {
                    counter.element++
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            27 -> {
                return PurchaseOrderDao_Impl.executeOnConnection(receiver as PurchaseOrderDao_Impl, value as SQLiteConnection)
            }

            28 -> {
                // The argument is cast to Continuation and handed to runWithDatabase together with
                // the receiver, and that result is returned unchanged.
                return CoroutineHelper.runWithDatabase(
                    receiver as com.moloco.sdk.acm.db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    value as Continuation<*>
                )
            }

            else -> {
                // Any index outside 0 to 28, negative ones included, ends here. An unexpected
                // index therefore shows up as a failed receiver cast rather than as an error about
                // the index.
                val ignored = c_2.Wwwwwwwwwwww
                (receiver as Wwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return Unit
            }
        }
    }
}
