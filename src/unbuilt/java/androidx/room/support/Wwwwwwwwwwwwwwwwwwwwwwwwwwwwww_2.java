/*
 * A function whose only state is an opcode. It routes its single argument to one of five
 * AutoClosingSupportSQLiteStatement static helpers or, for any other opcode, to an
 * AutoClosingSupportSQLiteDatabase helper. It returns whatever that helper returns.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function1 {
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int opcode) {
        this.Wwwwwwwwwwww = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Opcodes 0 through 4 expect a SupportSQLiteStatement, and any other value, such as 5 or
        // -1, expects a SupportSQLiteDatabase. Passing the other kind throws ClassCastException at
        // the cast before any helper runs.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) obj);
            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) obj);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteStatement) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SupportSQLiteDatabase) obj);
        }
    }
}
