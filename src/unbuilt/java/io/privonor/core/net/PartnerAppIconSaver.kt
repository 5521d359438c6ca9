/*
 * Stores partner app icon bytes in the PartnerAppIcon table, keyed by package name, as an
 * insert-or-update. Each map entry is written in its own transaction, so a failure on one entry
 * leaves earlier entries committed.
 */
package io.privonor.core.net

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

@OptIn(ExperimentalPrivonorApi::class)
internal class PartnerAppIconSaver(
    private val databaseHolder: SqliteRewardRepository,
    private val icons: HashMap<String, ByteArray>,
) : () -> Unit {
    override fun invoke() {
        val database = databaseHolder.databaseHelper.value.writableDatabase
        for (entry in icons.entries) {
            val appsValues = ContentValues(2)
            appsValues.put("package_name", entry.key)
            appsValues.put("image_data", entry.value)
            database.beginTransaction()
            try {
                val res = database.insertWithOnConflict(
                    "PartnerAppIcon",
                    null,
                    appsValues,
                    SQLiteDatabase.CONFLICT_IGNORE
                )
                // CONFLICT_IGNORE makes the insert return -1 when the package name already exists,
                // and the row is then overwritten with the new image data.
                if (res == -1L) {
                    val whereClause = "package_name = ?"
                    val whereArgs = arrayOf(entry.key)
                    database.update("PartnerAppIcon", appsValues, whereClause, whereArgs)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }
}
