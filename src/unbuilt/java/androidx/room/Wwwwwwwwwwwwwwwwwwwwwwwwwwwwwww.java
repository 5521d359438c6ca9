/*
 * Function1 adapter driven by a fixed selector. It either passes its SQLiteConnection argument,
 * together with the stored Function0, to a RoomDatabase static method, or it ignores the argument
 * and returns the Function0's result.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwwww;
    public final Function0 Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Function0 function, int i) {
        this.Wwwwwwwwwwwww = i;
        this.Wwwwwwwwwwww = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.Wwwwwwwwwwwww) {
            case 0:
                // In this case the argument must be a SQLiteConnection, or the cast throws
                // ClassCastException.
                return RoomDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, (SQLiteConnection) arg);
            default:
                // Every selector other than 0 discards arg entirely.
                return this.Wwwwwwwwwwww.invoke();
        }
    }
}
