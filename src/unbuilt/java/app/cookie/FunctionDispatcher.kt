/*
 * Implements a one-argument function whose body is picked by the integer kind, so one class can
 * stand in for many small lambdas. Each branch casts the argument to the type it expects, so a
 * wrong argument type fails with ClassCastException. Kinds 0 to 5 handle small text tasks
 * themselves: checking single characters, building a pair from match groups, removing quotes
 * around the pair's second value, and joining a key with an optional value. Every other kind
 * passes the cast argument to a static function of another class and returns that function's
 * result.
 */
package app.cookie

import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.B1_2
import com.inmobi.media.I2_2
import com.inmobi.media.Mh
import com.inmobi.media.Og
import com.inmobi.media.Rf
import com.inmobi.media.Ue
import com.inmobi.media.Yg
import com.inmobi.media.Zg
import com.inmobi.media.bk
import com.inmobi.media.f6
import com.inmobi.media.gi
import com.inmobi.media.oi
import com.inmobi.media.t7
import com.inmobi.media.y3
import io.privonor.sdk.internal.PrivonorActivity
import java.lang.ref.WeakReference
import kotlin.text.MatchResult
import org.json.JSONObject

/**
 * Single-argument function whose body is chosen by [kind].
 */
class FunctionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 2 run the same check, so either value gives the same result for the same
            // character.
            0 -> AppIdentity.DebugLogHolder.isTokenChar(p1 as Char)
            1 -> AppIdentity.DebugLogHolder.isQuoteChar(p1 as Char)
            2 -> AppIdentity.DebugLogHolder.isTokenChar(p1 as Char)
            3 -> {
                // Groups 2 and 4 of the match form the pair; missing groups become "".
                val data = p1 as MatchResult
                val typeGroup = data.groups[2]
                val subtypeGroup = data.groups[4]
                val t = typeGroup?.value ?: ""
                val s = subtypeGroup?.value ?: ""
                // For example, a match whose group 2 is "text" and group 4 is "plain" yields
                // ("text", "plain").
                t to s
            }
            4 -> {
                val data = p1 as Pair<String, String>
                // Both checks must hold, so a value quoted on one side only is left as it is; for
                // example, ("charset", "\"utf-8\"") becomes ("charset", "utf-8").
                if (data.second.startsWith("\"") && data.second.endsWith("\"")) {
                    val s = data.second.removeSurrounding("\"")
                    data.first to s
                } else {
                    // The same pair instance is returned unchanged, for example ("q", "0.5").
                    data
                }
            }
            5 -> {
                val data = p1 as Pair<String, String?>
                val (k, v) = data
                // For example, ("charset", "utf-8") gives "charset=utf-8" and ("secure", null)
                // gives "secure", while an empty value still gives "k=".
                if (v != null) "$k=$v" else k
            }
            6 -> {
                // The call's result is discarded, and this branch always returns null.
                PrivonorActivity.a(p1 as Exception)
                null
            }
            7 -> B1_2.a(p1 as AppSetIdInfo)
            8 -> Mh.a(p1 as I2_2<*>)
            9 -> Og.a(p1 as String)
            10 -> Og.b(p1 as String)
            11 -> Rf.a(p1 as WeakReference<*>)
            12 -> Ue.a(p1 as Map.Entry<*, *>)
            13 -> Yg.a(p1 as Zg)
            14 -> bk.a(p1 as I2_2<*>)
            15 -> f6.a(p1 as Int)
            16 -> gi.a(p1 as JSONObject)
            17 -> gi.b(p1 as oi)
            18 -> gi.a(p1 as oi)
            19 -> gi.c(p1 as oi)
            20 -> t7.a(p1 as gi)
            21 -> y3.a(p1 as I2_2<*>)
            22 -> CreationExtrasKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as MutableCreationExtras)
            23 -> GlobalSnapshot.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1)
            24 -> SnapshotKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as SnapshotIdSet)
            25 -> RoomRawQuery.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as SQLiteStatement)
            26 -> TransactorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as SQLiteStatement)
            27 -> TriggerBasedInvalidationTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as SQLiteStatement)
            // Kind 28 and the else branch both expect a List, and any kind above 28 or below 0
            // takes the else branch.
            28 -> SavedStateConfigurationKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as List<*>)
            else -> SavedStateConfiguration_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1 as List<*>)
        }
    }
}
