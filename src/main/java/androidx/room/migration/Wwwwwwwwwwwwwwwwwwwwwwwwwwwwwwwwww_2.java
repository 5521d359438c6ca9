/*
 * Static helpers that forward an AutoMigrationSpec post-migration callback to the database that
 * sits under a connection.
 */
package androidx.room.migration;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AutoMigrationSpec autoMigrationSpec, SQLiteConnection connection) {
        // Only a SupportSQLiteConnection wraps a SupportSQLiteDatabase that can be handed to
        // onPostMigrate, so for any other connection type the callback is skipped and nothing is
        // thrown.
        if (connection instanceof SupportSQLiteConnection) {
            autoMigrationSpec.onPostMigrate(((SupportSQLiteConnection) connection).getDb());
        }
    }
}
