package androidx.media3.datasource;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Forwards to createDataSource_2 on the factory.
     */
    public static DataSource Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }
}
