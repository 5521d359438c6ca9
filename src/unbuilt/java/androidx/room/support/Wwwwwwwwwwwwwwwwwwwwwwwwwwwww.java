/*
 * Function1 with no captured state that routes its argument to one of six
 * AutoClosingRoomOpenHelper static methods. Selectors 0 to 4 cast the argument to
 * SupportSQLiteStatement and call statement-side methods. Any other value casts it to
 * SupportSQLiteDatabase and calls a database-side method. Because the cast depends on the
 * selector, callers must pass the matching argument type or get a ClassCastException.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwwww;

    /**
     * The selector is the only state, so instances differ only in which method invoke calls.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        this.Wwwwwwwwwwwww = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) arg);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) arg);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) arg);
            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) arg);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) arg);
            // The default branch covers 5 and every other value, including negatives.
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteDatabase) arg);
        }
    }
}
