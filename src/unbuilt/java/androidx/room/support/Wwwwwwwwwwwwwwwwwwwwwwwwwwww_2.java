/*
 * Function1 that receives a SupportSQLiteDatabase and forwards it, with two captured objects, to
 * one of two AutoClosingRoomOpenHelper static methods chosen by a fixed selector. Selector 0
 * treats the captures as a statement wrapper and a Function1, and any other value treats them as
 * an SQL String and an Object argument array.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function1 {
    public final int Wwwwwwwwwwwww;
    /**
     * The captures are typed as Object so one class can hold either pair, and the casts in invoke
     * assume the pair matches the selector.
     */
    public final Object Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object first, Object second) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = first;
        this.Wwwwwwwwwww = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.Wwwwwwwwwwwww;
        // This cast runs before the switch, so a non-database argument fails for every selector.
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) arg;
        switch (i) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement) this.Wwwwwwwwwwww, (Function1) this.Wwwwwwwwwww, supportSQLiteDatabase);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) this.Wwwwwwwwwwww, (Object[]) this.Wwwwwwwwwww, supportSQLiteDatabase);
        }
    }
}
