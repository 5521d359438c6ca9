/*
 * Deletes rows from the events table by id, wrapped as a Callable that returns Unit. It builds one
 * DELETE statement with a placeholder per id and binds the ids in list order. The statement then
 * runs inside a transaction on the store's database, which rolls back if the delete throws.
 */
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DeleteEventsCall implements Callable {

    @NotNull
    public final AcmDatabase store;

    @NotNull
    public final ArrayList<Long> ids;

    public DeleteEventsCall(@NotNull AcmDatabase acmDatabase, @NotNull ArrayList<Long> arrayList) {
        this.store = acmDatabase;
        this.ids = arrayList;
    }

    @Override
    @NotNull
    public final Object call() {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM events WHERE id IN (");
        // For three ids this builds "DELETE FROM events WHERE id IN (?,?,?)", and an empty list
        // gives "IN ()".
        StringUtil.appendPlaceholders(newStringBuilder, this.ids.size());
        newStringBuilder.append(")");
        String sb = newStringBuilder.toString();
        AcmDatabase acmDatabase = this.store;
        RoomDatabase metricsDb = acmDatabase.database;
        SupportSQLiteStatement compileStatement = metricsDb.compileStatement(sb);
        // SQLite bind indexes start at 1, so each id is bound at its list position plus one.
        int i4 = 1;
        // A null element throws on unboxing before the transaction starts or any row is deleted.
        for (Long l : this.ids) {
            compileStatement.bindLong(i4, l.longValue());
            i4++;
        }
        metricsDb.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            metricsDb.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            metricsDb.endTransaction();
        }
    }
}
