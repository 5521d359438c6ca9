package io.privonor.core.net

/**
 * Deletes the given package names from the local app list table.
 */
class DeleteAppListTask(
    private val repository: SqliteRewardRepository,
    private val packageNames: Set<String>
) : () -> Unit {

    override fun invoke() {
        // One placeholder per name, with the names bound as arguments, so {a, b} gives
        // "package_name IN (?,?)".
        repository.awardDatabaseHelper.writableDatabase.delete(
            "AppList",
            "package_name IN (${packageNames.joinToString(",") { "?" }})",
            packageNames.toTypedArray()
        )
    }
}
