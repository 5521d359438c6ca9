/*
 * A function holding one int. For opcodes 0 to 2 it passes that int, with the
 * SupportSQLiteDatabase argument, to one of three AutoClosingSupportSQLiteDatabase helpers and
 * returns the result.
 */
package androidx.room.support;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function1 {
    public final int Wwwwwwwwwwww;
    public final int Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int index, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (SupportSQLiteDatabase) obj);
            // Any other opcode never returns. It unboxes the argument as an Integer, so a
            // non-Integer argument throws ClassCastException and null throws NullPointerException
            // first. It then throws IndexOutOfBoundsException, whose message comes from passing
            // the prefix, the stored index and a period to a helper.
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwww("Collection doesn't contain element at index ", this.Wwwwwwwwwww, '.'));
        }
    }
}
