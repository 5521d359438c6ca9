/*
 * A DataSource.Factory whose createDataSource returns, on every call, whatever
 * PlaceholderDataSource's static method yields.
 */
package androidx.media3.datasource;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements DataSource.Factory {
    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
