/*
 * Dependency-injection factory that builds a new CacheSupervisor on each get call from sixteen
 * injected providers. Most dependencies are resolved immediately, but the key provider is wrapped
 * lazily and the media cache provider is passed on unresolved, so those objects are only created
 * when the supervisor asks for them. Every DelegatingProvider must have its delegate set before
 * get runs, or get throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

import j$.util.Optional;
import dagger.Lazy;

public final class CacheSupervisorProvider implements Provider2 {
    private final InjectProvider playerEnvProvider;
    private final InjectProvider cacheSizePolicyProvider;
    private final InjectProvider keyProviderSource;
    private final InjectProvider loggerProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider mediaCacheProvider;
    private final InjectProvider backgroundExecutorProvider;
    private final InjectProvider ioExecutorProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider dataSourceProvider;
    private final InjectProvider cacheConfigProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider diskCacheFactoryProvider;
    private final InjectProvider trackerProvider;
    private final InjectProvider accountIdResolverProvider;

    public CacheSupervisorProvider(InjectProvider playerEnvProvider, InjectProvider cacheSizePolicyProvider, InjectProvider keyProviderSource, InjectProvider loggerProvider, InjectProvider preferencesProvider, InjectProvider flagsProvider, InjectProvider mediaCacheProvider, InjectProvider backgroundExecutorProvider, InjectProvider ioExecutorProvider, InjectProvider contextProvider, InjectProvider dataSourceProvider, InjectProvider cacheConfigProvider, InjectProvider clockProvider, InjectProvider diskCacheFactoryProvider, InjectProvider trackerProvider, InjectProvider accountIdResolverProvider) {
        this.playerEnvProvider = playerEnvProvider;
        this.cacheSizePolicyProvider = cacheSizePolicyProvider;
        this.keyProviderSource = keyProviderSource;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.flagsProvider = flagsProvider;
        this.mediaCacheProvider = mediaCacheProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.clockProvider = clockProvider;
        this.diskCacheFactoryProvider = diskCacheFactoryProvider;
        this.trackerProvider = trackerProvider;
        this.accountIdResolverProvider = accountIdResolverProvider;
    }

    @Override
    public final Object get() {
        PlayerEnvironment playerEnv = (PlayerEnvironment) this.playerEnvProvider.get();
        CacheSizePolicy cacheSizePolicy = (CacheSizePolicy) this.cacheSizePolicyProvider.get();

        // Lazily resolved key provider
        Lazy keyProvider = ScopedProvider.lazy(this.keyProviderSource);

        // Delegating providers are unwrapped by hand; a null delegate throws IllegalStateException
        // at once instead of failing inside the supervisor later.
        InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
        if (loggerDelegate == null) throw new IllegalStateException();
        ErrorLogger errorLogger = (ErrorLogger) loggerDelegate.get();

        SharedPreferences preferences = (SharedPreferences) this.preferencesProvider.get();

        InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
        if (flagsDelegate == null) throw new IllegalStateException();
        FlagHolder flags = (FlagHolder) flagsDelegate.get();

        // Passed unresolved, so no cache is created at this point.
        InjectProvider cacheProvider = this.mediaCacheProvider;

        InjectProvider bgDelegate = ((DelegatingProvider) this.backgroundExecutorProvider).delegate;
        if (bgDelegate == null) throw new IllegalStateException();
        TaskExecutor backgroundExecutor = (TaskExecutor) bgDelegate.get();

        InjectProvider ioDelegate = ((DelegatingProvider) this.ioExecutorProvider).delegate;
        if (ioDelegate == null) throw new IllegalStateException();
        TaskExecutor ioExecutor = (TaskExecutor) ioDelegate.get();

        // The Context is read straight from the provider's fields rather than through get.
        bufy ctxProv = (bufy) this.contextProvider;
        Context context = ctxProv.a.a;

        PlayerDataSource dataSource = (PlayerDataSource) this.dataSourceProvider.get();
        PlayerSettingsHolder cacheConfig = (PlayerSettingsHolder) this.cacheConfigProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();

        // Optional.of throws NullPointerException on null, so every supervisor built here receives
        // a non-null disk cache factory.
        Optional diskCacheFactory = Optional.of(((ProviderHolder) this.diskCacheFactoryProvider).provider.get());

        InjectProvider trackerDelegate = ((DelegatingProvider) this.trackerProvider).delegate;
        if (trackerDelegate == null) throw new IllegalStateException();
        CacheTracker tracker = (CacheTracker) trackerDelegate.get();

        InjectProvider accountDelegate = ((DelegatingProvider) this.accountIdResolverProvider).delegate;
        if (accountDelegate == null) throw new IllegalStateException();
        AccountIdResolver accountIdResolver = (AccountIdResolver) accountDelegate.get();

        // Arguments must follow the constructor order; backgroundExecutor comes before ioExecutor,
        // and swapping these two same-typed arguments would still compile but switch which
        // executor runs cache start-up work.
        return new CacheSupervisor(
                playerEnv,
                cacheSizePolicy,
                keyProvider,
                errorLogger,
                preferences,
                flags,
                cacheProvider,
                backgroundExecutor,
                ioExecutor,
                context,
                dataSource,
                cacheConfig,
                clock,
                diskCacheFactory,
                tracker,
                accountIdResolver
        );
    }
}
