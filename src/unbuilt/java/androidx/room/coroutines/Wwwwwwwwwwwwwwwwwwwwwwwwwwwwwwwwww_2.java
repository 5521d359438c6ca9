/*
 * A no-argument function that captures an SQLiteDriver and a name. When invoked, it forwards both
 * to one of three static ConnectionPoolImpl methods chosen by opcode and returns that method's
 * result. Nothing runs until invoke is called, and the class has no guard against being invoked
 * more than once.
 */
package androidx.room.coroutines;

import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function0 {
    public final int Wwwwwwwwwwww;
    public final SQLiteDriver Wwwwwwwwwww;
    public final String Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SQLiteDriver driver, String name, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = driver;
        this.Wwwwwwwwww = name;
    }

    @Override
    public final Object invoke() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ConnectionPoolImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            case 1:
                return ConnectionPoolImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            default:
                return ConnectionPoolImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        }
    }
}
