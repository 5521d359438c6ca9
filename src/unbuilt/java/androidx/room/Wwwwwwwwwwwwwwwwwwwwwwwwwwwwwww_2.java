/*
 * Runnable that holds a QueryInterceptorDatabase and a string and, when run, passes both to one of
 * two static QueryInterceptorDatabase methods. Code 0 picks the first and any other value picks
 * the second.
 */
package androidx.room;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final QueryInterceptorDatabase Wwwwwwwwwwwwwwwwww;
    /**
     * Captured at construction and passed unchanged on every run.
     */
    public final String Wwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = queryInterceptorDatabase;
        this.Wwwwwwwwwwwwwwwww = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                QueryInterceptorDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwww);
                return;
            default:
                QueryInterceptorDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwww);
                return;
        }
    }
}
