/*
 * Lazily creates the one SqliteRewardRepository kept in its static instance field, using
 * double-checked locking.
 */
package io.privonor.core.net;

import android.content.Context;

public final class DatabaseProvider {

    public DatabaseProvider() {}

    public SqliteRewardRepository getInstance(Context context) {
        SqliteRewardRepository localInstance = SqliteRewardRepository.instance;
        if (localInstance == null) {
            synchronized (this) {
                // Read again under the lock so that two threads that both saw null do not each
                // build a repository. Only the first creation uses the context.
                localInstance = SqliteRewardRepository.instance;
                if (localInstance == null) {
                    SqliteRewardRepository.instance = localInstance = new SqliteRewardRepository(context);
                }
            }
        }
        return localInstance;
    }

    public DatabaseProvider(int i) {}
}
