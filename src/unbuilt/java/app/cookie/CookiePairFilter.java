/*
 * Wraps three flag-driven filters as one-argument functions selected by id. Id 0 tests cookie
 * name-value pairs, while id 1 and every other id pass the stored flag and the argument to outside
 * static helpers.
 */
package app.cookie;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.inmobi.media.gi;
import com.inmobi.media.xa;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class CookiePairFilter implements Function1 {

    public final int id;

    public final boolean $excludeSyntheticParts;

    public CookiePairFilter(boolean z, int i) {
        this.id = i;
        this.$excludeSyntheticParts = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                // When the flag is set, names starting with '$' are dropped.
                Pair pair = (Pair) obj;
                // With the flag true, ("$Path", "/") gives false and ("id", "7") gives true. With
                // the flag false, every pair gives true. The first element must be a String.
                return Boolean.valueOf(!$excludeSyntheticParts || !StringsKt.startsWith((String) pair.getFirst(), "$", false));
            case 1:
                return xa.a(this.$excludeSyntheticParts, (gi) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.$excludeSyntheticParts, (SupportSQLiteDatabase) obj);
        }
    }
}
