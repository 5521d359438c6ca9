package app.download2;

import app.bridge.StringSupplierTask;
import app.download.DownloadRegistry;
import app.http.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

/**
 * Implements {@link DownloadRegistry} by wrapping each supplier in a {@link StringSupplierTask}
 * and handing it to {@link BackgroundExecutor}.
 */
public final class DownloadRegistrar implements DownloadRegistry {

    /**
     * The download manager supplier goes through the shared executor instance under a fixed name
     * with task mode 2, unlike registerNamed.
     */
    @Override
    public void registerDownloadManager(final Function0 supplier) {
        BackgroundExecutor.instance.execute("DownloadManager", new StringSupplierTask(supplier, 2));
    }

    /**
     * Named suppliers use the caller's name, the static submit path and task mode 1.
     */
    @Override
    public void registerNamed(final String name, final Function0 supplier) {
        BackgroundExecutor.submit(name, new StringSupplierTask(supplier, 1));
    }
}
