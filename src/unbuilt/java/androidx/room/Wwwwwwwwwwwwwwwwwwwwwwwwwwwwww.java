/*
 * Runnable that captures a database, a query and a program, and when run passes all three to one
 * of two static methods of QueryInterceptorDatabase, chosen by the mode.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable
{
    public final QueryInterceptorDatabase Wwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwww;
    public final QueryInterceptorProgram Wwwwwwwwwww;
    public final SupportSQLiteQuery Wwwwwwwwwwww;
    
    /**
     * The constructor takes the query before the program, and run passes them in the same order,
     * after the database.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final QueryInterceptorDatabase database, final SupportSQLiteQuery query, final QueryInterceptorProgram program, final int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = database;
        this.Wwwwwwwwwwww = query;
        this.Wwwwwwwwwww = program;
    }
    
    @Override
    public final void run() {
        // Mode 0 selects one method, and any other value selects the other, so an unexpected mode
        // still runs the second method instead of doing nothing.
        switch (this.Wwwwwwwwwwwwww) {
            case 0: {
                QueryInterceptorDatabase.Wwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
            }
            default: {
                QueryInterceptorDatabase.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww);
                break;
            }
        }
    }
}
