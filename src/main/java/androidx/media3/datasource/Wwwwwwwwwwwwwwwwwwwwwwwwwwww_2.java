package androidx.media3.datasource;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Forwards to createDataSource on the factory.
     */
    public static DataSource Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
