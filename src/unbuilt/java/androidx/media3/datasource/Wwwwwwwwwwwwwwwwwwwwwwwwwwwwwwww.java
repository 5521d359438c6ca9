package androidx.media3.datasource;

import com.google.common.base.Supplier;

/**
 * Each get() returns whatever the bitmap loader's static accessor yields.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return DataSourceBitmapLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
