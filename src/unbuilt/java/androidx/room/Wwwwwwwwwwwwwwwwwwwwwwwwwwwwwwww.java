/*
 * A one-argument function holding a no-argument block. By opcode, it either passes the block and
 * the argument, cast to SQLiteConnection, to a RoomDatabase static helper, or it ignores the
 * argument and returns the block's result.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwww;
    public final Function0 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Function0 block, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                // An argument that is not an SQLiteConnection throws ClassCastException here.
                return RoomDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (SQLiteConnection) obj);
            default:
                return this.Wwwwwwwwwww.invoke();
        }
    }
}
