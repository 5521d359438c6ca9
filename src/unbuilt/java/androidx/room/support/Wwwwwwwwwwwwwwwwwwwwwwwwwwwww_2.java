/*
 * A one-argument function over a SupportSQLiteDatabase. Its two stored values are typed only as
 * Object and are cast at call time according to the opcode.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function1 {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int opcode, Object statement, Object callback) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = statement;
        this.Wwwwwwwwww = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                // Opcode 0 expects an AutoClosingSupportSQLiteStatement and a Function1. A value
                // of the wrong type fails with ClassCastException only when invoke runs, not at
                // construction.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement) this.Wwwwwwwwwww, (Function1) this.Wwwwwwwwww, (SupportSQLiteDatabase) obj);
            default:
                // Every other opcode expects a String and an Object array, which go with the
                // database to an AutoClosingSupportSQLiteDatabase helper.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) this.Wwwwwwwwwww, (Object[]) this.Wwwwwwwwww, (SupportSQLiteDatabase) obj);
        }
    }
}
