/*
 * Produces values on demand as a zero-argument function and chooses what to build by an id fixed
 * at construction. Ids 0 to 6 build serializers for cookie and date enums and string maps, empty
 * lists, or a constant. Ids 7 to 28 each forward to one static factory elsewhere, and any larger
 * or negative id reaches the default.
 */
package app.cookie;

import com.tormelin.component.pay.google.CoroutineScopeHolder;
import com.inmobi.media.Ab;
import com.inmobi.media.Ba;
import com.inmobi.media.Bc;
import com.inmobi.media.E0_2;
import com.inmobi.media.Ho;
import com.inmobi.media.Je;
import com.inmobi.media.Jo;
import com.inmobi.media.K2_2;
import com.inmobi.media.M4;
import com.inmobi.media.Nc;
import com.inmobi.media.Oi;
import com.inmobi.media.R9;

import io.ktor.http.CookieEncoding;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ValueFactory implements Function0 {

    public final int id;

    public ValueFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // Builds a new EnumSerializer on every call. Its first argument becomes the
                // descriptor's serial name, so editing that string changes the descriptor's
                // identity.
                return new EnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values());
            case 1:
                // Keys use StringSerializer, and values use the serializer returned by passing
                // StringSerializer to a builtins helper.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(StringSerializer.INSTANCE));
            case 2:
                // Cases 2 and 3 each return a new empty list on every call, so callers never share
                // one list.
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                // Returns the same integer value on every call, boxed as Integer because invoke
                // returns Object.
                return 33554432;
            case 5:
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 6:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            case 7:
                return CoroutineScopeHolder.createScope();
            case 8:
                return Ab.a();
            case 9:
                return Ba.a();
            case 10:
                return Bc.d();
            case 11:
                return Bc.b();
            case 12:
                return E0_2.a();
            case 13:
                return E0_2.b();
            case 14:
                return Ho.a();
            case 15:
                return Je.a();
            case 16:
                return Je.e();
            case 17:
                return Je.d();
            case 18:
                return Je.i();
            case 19:
                return Je.b();
            case 20:
                return Je.c();
            case 21:
                return Je.f();
            case 22:
                return Je.g();
            case 23:
                return Je.h();
            case 24:
                return Jo.a();
            case 25:
                return K2_2.b();
            case 26:
                return M4.b();
            case 27:
                return Nc.a();
            case 28:
                return Oi.a();
            default:
                return R9.b();
        }
    }
}
