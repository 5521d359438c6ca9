/*
 * A function holding one SQL string. For opcode 0 it applies the string to a SupportSQLiteDatabase
 * through an AutoClosingSupportSQLiteDatabase helper. For other opcodes it applies it to an
 * SQLiteConnection through querySqlOnConnection or executeSqlOnConnection.
 */
package androidx.room.support;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tormelin.component.pay.google.localdb.PurchaseOrderDao_Impl;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String sql, int opcode) {
        this.Wwwwwwwwwwww = opcode;
        this.Wwwwwwwwwww = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        // The required argument type depends on the opcode: 0 needs a SupportSQLiteDatabase, and 1
        // and all other values need an SQLiteConnection.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (SupportSQLiteDatabase) obj);
            case 1:
                return PurchaseOrderDao_Impl.querySqlOnConnection(this.Wwwwwwwwwww, (SQLiteConnection) obj);
            default:
                return PurchaseOrderDao_Impl.executeSqlOnConnection(this.Wwwwwwwwwww, (SQLiteConnection) obj);
        }
    }
}
