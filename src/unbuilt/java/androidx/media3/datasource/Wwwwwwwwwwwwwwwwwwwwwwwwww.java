/*
 * DataSource.Factory that obtains each created source from a static method on
 * PlaceholderDataSource.
 */
package androidx.media3.datasource;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements DataSource.Factory {
    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
