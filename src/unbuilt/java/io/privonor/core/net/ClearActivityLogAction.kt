/*
 * Deletes every row of the AppActivityLog table inside one write transaction and logs how many
 * rows went.
 */
package io.privonor.core.net

internal class ClearActivityLogAction(private val dbHolder: SqliteRewardRepository) : () -> Unit {

    override fun invoke() {
        val db = dbHolder.databaseHelper.value.writableDatabase
        db.beginTransaction()
        try {
        // Null where clause and arguments match all rows; the return value is the number deleted.
        val deleted = db.delete("AppActivityLog", null, null)
        Logger.log(
            "i",
            "SQLiteRepository",
            "Deleted $deleted records from AppActivityLog",
            null
        )
        // Without this mark before endTransaction the delete is rolled back; endTransaction sits
        // in finally so the transaction closes even if logging throws.
        db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
