/*
 * Supplies SupportSQLiteOpenHelper instances by passing the stored Context and each given
 * Configuration to a method reached through WorkDatabase.Companion and returning the helper it
 * builds.
 */
package androidx.work.impl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WorkDatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public WorkDatabaseOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration innerConfiguration) {
        return ((WorkDatabase.Companion) null)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.context, innerConfiguration);
    }
}
