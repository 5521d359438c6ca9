/*
 * Acts as one two-argument function whose behavior is fixed by the integer selector given at
 * construction. invoke casts both untyped arguments to whatever the chosen branch needs and
 * returns that branch's result as Any?, so a wrongly typed argument fails with ClassCastException.
 * The branches are SDK and helper calls, character and string tests, coroutine-context fold steps,
 * and lookup of kotlinx.serialization serializers for parameterized classes. Besides selector, no
 * state is kept between calls.
 */
package app.functions

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.cookie.PathSegments
import app.cookie.TextHolder
import com.inmobi.media.Bc
import com.inmobi.media.gi
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.json.JSONObject

/**
 * selector is never range-checked, so every value outside 0 to 20, including negatives, runs the
 * else branch.
 */
class AccessibilitySignal(
    val selector: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (selector) {
            0 ->
                TimeoutConfigurations.a(p1 as JSONObject, p2 as Int)
            1 ->
                Bc.a(p1 as Bundle, p2 as String)
            2 ->
                gi.a(p1 as String, p2 as Map<*, *>)
            // Yields an Int whose sign orders the strings ignoring case, for example "abc" against
            // "ABD" gives a negative number.
            3 ->
                (p1 as String).compareTo(p2 as String, ignoreCase = true)
            // The nullable casts let null arguments through to the constructor instead of
            // throwing.
            4 ->
                Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                    p1 as RewardedInterstitialAd?,
                    p2 as MolocoAdError.AdCreateError?
                )
            5 ->
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    p1 as NativeAd?,
                    p2 as MolocoAdError.AdCreateError?
                )
            6 ->
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    p1 as InterstitialAd?,
                    p2 as MolocoAdError.AdCreateError?
                )
            // Both arguments are ignored and the boxed result is a Long, not an Int.
            7 ->
                100L
            // The intent comes second and the package manager first, and the result is true only
            // when some activity resolves the intent.
            8 ->
                (p2 as Intent).resolveActivity(
                    p1 as PackageManager
                ) != null
            // This branch and the next one are identical: each ignores p2 and tests p1 for a
            // space.
            9 ->
                p1 as Char == ' '
            10 ->
                p1 as Char == ' '
            // An index outside the sequence throws IndexOutOfBoundsException rather than returning
            // null.
            11 ->
                (p1 as CharSequence)[p2 as Int]
            12 ->
                (p1 as TextHolder).text[p2 as Int]
            // Fold step for rendering a context as text, where "" plus A gives "A" and "A" plus B
            // gives "A, B".
            13 -> {
                val str = p1 as String
                val element = p2 as CoroutineContext.Element
                if (str.length == 0) {
                    element.toString()
                } else {
                    str + ", " + element
                }
            }
            14 -> {
                // Adds the element while keeping the continuation interceptor last
                val accumulator = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element with a duplicate key replaces
                // the old one instead of being kept twice.
                val en = accumulator.minusKey(element.key)
                if (en === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor =
                        en[ContinuationInterceptor.Key]
                    if (interceptor ==
                        null
                    ) {
                        // Without an interceptor the element is simply appended on the right.
                        CombinedContext(en, element)
                    } else {
                        // For a context of Job and Dispatcher plus Name, this yields ((Job, Name),
                        // Dispatcher).
                        val left =
                            en.minusKey(
                                ContinuationInterceptor.Key
                            )
                        if (left ===
                            EmptyCoroutineContext
                        ) {
                            CombinedContext(
                                element,
                                interceptor
                            )
                        } else {
                            CombinedContext(
                                CombinedContext(
                                    left,
                                    element
                                ),
                                interceptor
                            )
                        }
                    }
                }
            }
            15 ->
                kotlin.Pair(
                    p1,
                    p2
                )
            // Fold accumulator that stays true once set, so the result tells whether any element
            // is a CopyableThreadContextElement.
            16 ->
                p1 as Boolean || p2 is CopyableThreadContextElement<*>
            17 -> {
                val c =
                    p1 as CoroutineContext
                val element =
                    p2 as CoroutineContext.Element
                // A copyable element is added as its copyForChild result rather than shared with
                // the parent context.
                if (element is CopyableThreadContextElement<*>) {
                    c + element.copyForChild()
                } else {
                    c + element
                }
            }
            18 ->
                p1 == p2
            // Counting fold step: p2 is ignored and each call adds one, wrapping on Int overflow.
            19 ->
                p1 as Int + 1
            20 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers =
                    EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers, PathSegments(types, 1))
            }
            else -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers =
                    EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer =
                    clazz.parametrizedSerializerOrNull(serializers, PathSegments(types, 2))
                // Only a serializer that was found gets wrapped to accept null; otherwise the
                // branch returns null.
                if (serializer != null) {
                    serializer.nullable
                } else {
                    null
                }
            }
        }
}
