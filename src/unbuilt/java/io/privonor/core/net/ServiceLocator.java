package io.privonor.core.net;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ServiceLocator {

    /**
     * Volatile, so the unlocked read in init sees a value written under the lock on another
     * thread.
     */
    public static volatile Context appContext;
    public static final ServiceLocator INSTANCE = new ServiceLocator(0);
    /**
     * Each service is built on its first getValue(). LazyKt.lazy uses synchronized initialization
     * by default, so each is created at most once.
     */
    public static final Lazy lazyServiceC = LazyKt.lazy(BackendApiProvider.INSTANCE);
    public static final Lazy lazyServiceD = LazyKt.lazy(ClientProvider.INSTANCE);
    public static final Lazy lazyServiceE = LazyKt.lazy(ContextClientProvider.INSTANCE);
    public static final Lazy lazyServiceF = LazyKt.lazy(SharedServiceProvider.INSTANCE);
    public static final Lazy lazyServiceG = LazyKt.lazy(StorageFactory.INSTANCE);
    public static final Lazy lazyServiceH = LazyKt.lazy(DefaultValueHolderFactory.INSTANCE);
    public static final Lazy lazyServiceI = LazyKt.lazy(SettingsProvider.INSTANCE);
    public static final Lazy lazyServiceJ = LazyKt.lazy(ClockProvider.INSTANCE);
    public static final Lazy lazyServiceK = LazyKt.lazy(PasskeyClientFactory.INSTANCE);
    public static final Lazy lazyServiceL = LazyKt.lazy(StorageProvider.INSTANCE);
    public static final Lazy lazyServiceM = LazyKt.lazy(StoreFactory.INSTANCE);
    public static final Lazy lazyServiceN = LazyKt.lazy(LocalStorageFactory.INSTANCE);
    public static final Lazy lazyServiceO = LazyKt.lazy(PasskeyClientFactory2.INSTANCE);
    public static final Lazy lazyServiceP = LazyKt.lazy(LocalizationFactory.INSTANCE);
    public static final Lazy lazyServiceQ = LazyKt.lazy(RewardsConnectManagerFactory.INSTANCE);
    public static final Lazy lazyServiceR = LazyKt.lazy(RewardsConnectHelperFactory.INSTANCE);
    public static final Lazy lazyServiceS = LazyKt.lazy(StorageBackedSessionFactory.INSTANCE);
    public static final Lazy lazyServiceT = LazyKt.lazy(SessionProvider.INSTANCE);
    public static final Lazy lazyServiceU = LazyKt.lazy(MetricsSingletonProvider.INSTANCE);
    public static final Lazy lazyServiceV = LazyKt.lazy(StorageRepositoryFactory.INSTANCE);
    public static final Lazy lazyServiceW = LazyKt.lazy(UserAgentHolderFactory.INSTANCE);
    public static final Lazy lazyServiceX = LazyKt.lazy(CacheInstanceProvider.INSTANCE);

    public ServiceLocator() {
    }

    public static final Context getAppContext() {
        return appContext;
    }


    /**
     * This is an unchecked cast, so lazyServiceC must yield an PrivonorBackend or it throws
     * ClassCastException.
     */
    public static PrivonorBackend getPrimaryService() {
        return (PrivonorBackend) lazyServiceC.getValue();
    }

    /**
     * Once appContext is set, later calls return early. The application context is stored rather
     * than the given one, so an Activity passed in is not retained.
     */
    public static final void init(Context context) {
        if (getAppContext() != null) {
            return;
        }
        synchronized (INSTANCE) {
            appContext = context.getApplicationContext();
            Unit unit = Unit.INSTANCE;
        }
    }

    public ServiceLocator(int i) {
    }
}
