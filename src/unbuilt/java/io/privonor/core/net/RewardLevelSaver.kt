/*
 * Writes a batch of reward levels to the RewardLevel table inside one transaction. Each row is
 * inserted, with a fallback to an update when the insert is ignored.
 */
package io.privonor.core.net

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class RewardLevelSaver(
    private val holder: SqliteRewardRepository,
    private val levels: ArrayList<SortedEntry>
) : () -> Unit {

    override fun invoke() {
        val levels = this.levels
        val database = holder.databaseHelper.value
        val writableDb = database.writableDatabase
        writableDb.beginTransaction()
        try {
        for (level in levels) {
            // Columns map level from rank, package_name from label, seconds from startTime, value
            // from endTime and currency from code.
            val cv = ContentValues()
            cv.put("level", level.rank)
            cv.put("package_name", level.label)
            cv.put("seconds", level.startTime)
            cv.put("value", level.endTime)
            cv.put("currency", level.code)
            // insertWithOnConflict returns -1 when CONFLICT_IGNORE drops the row. For example, if
            // the insert for rank 3 is ignored, the update rewrites the row whose package_name
            // equals the label and whose level equals "3".
            if (writableDb.insertWithOnConflict(
                    "RewardLevel", null, cv, SQLiteDatabase.CONFLICT_IGNORE
                ) == (-1).toLong()
            ) {
                writableDb.update(
                    "RewardLevel", cv,
                    "package_name = ? AND level = ?",
                    arrayOf(level.label, level.rank.toString())
                )
            }
        }
        // If any write throws, this is skipped and the transaction is not committed, but it is
        // still ended below.
        writableDb.setTransactionSuccessful()
        } finally {
            writableDb.endTransaction()
        }
    }
}
