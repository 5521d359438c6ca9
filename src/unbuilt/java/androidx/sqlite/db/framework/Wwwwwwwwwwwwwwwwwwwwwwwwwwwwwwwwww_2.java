/*
 * Adapts a four-argument callback to FrameworkSQLiteDatabase's static helper, adding the
 * SupportSQLiteQuery held from construction. invoke casts its untyped arguments to database,
 * cursor driver, SQL string and query in that order, then forwards all five; an argument of the
 * wrong type throws ClassCastException.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function4 {
    /**
     * Captured once and passed unchanged into every invoke call.
     */
    public final SupportSQLiteQuery Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SupportSQLiteQuery supportSQLiteQuery) {
        this.Wwwwwwwwwwww = supportSQLiteQuery;
    }

    @Override
    public final Object invoke(Object databaseArg, Object driverArg, Object sqlArg, Object queryArg) {
        SQLiteDatabase database = (SQLiteDatabase) databaseArg;
        SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) driverArg;
        String str = (String) sqlArg;
        SQLiteQuery sqliteQuery = (SQLiteQuery) queryArg;
        return FrameworkSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, database, cursorDriver, str, sqliteQuery);
    }
}
