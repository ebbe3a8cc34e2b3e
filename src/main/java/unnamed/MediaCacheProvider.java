/*
 * Decides on each get() which object serves as the media cache. The supplier is fetched every
 * time. The CacheSupervisor is obtained through a dagger.Lazy over bufferProvider, and only when
 * the flag check selects it. The flag comes from the media flags' config source, using the cached
 * ConfigResponse if one is set and otherwise the config stream's firstOrDefault with the default
 * instance.
 */
package unnamed;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import dagger.Lazy;

/**
 * Chooses the media cache object. It is the ExoCacheSupplier by default, or the lazily bound
 * CacheSupervisor when experiment flag 45402481 holds boolean true.
 */
public final class MediaCacheProvider implements Provider2
{
    private final InjectProvider bufferProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider supplierProvider;

    public MediaCacheProvider(InjectProvider supplierProvider, InjectProvider bufferProvider, InjectProvider settingsProvider) {
        this.supplierProvider = supplierProvider;
        this.bufferProvider = bufferProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get()
    {
        // The supplier is fetched even when the flag later replaces it.
        Object mediaCache = (ExoCacheSupplier) supplierProvider.get();
        InjectProvider settingsProvider = this.settingsProvider;
        Lazy bufferProviderLazy = ScopedProvider.lazy(this.bufferProvider);
        FlagValues settings = ((PlayerConfig) settingsProvider.get()).mediaFlags;
        boolean enableExoCache;
        if (settings.startOffset + 93 >= 0) {
            enableExoCache = Flags.state.loaded;
        }
        enableExoCache = Flags.state.loaded;
        ConfigHolder configSource = settings.configSource;
        // Without a config source the flag is never read, and the supplier is returned.
        if (configSource != null) {
            ConfigResponse config = configSource.config;
            if (config == null) {
                // The stream is consulted only when no ConfigResponse is cached yet.
                config = (ConfigResponse) configSource.configFuture.firstOrDefault(ConfigResponse.getDefaultInstance());
            }
            ExperimentConfig experiment = config.experimentConfig;
            if (experiment == null) {
                experiment = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiment.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45402481L);
            if (flag == null) {
                flag = null;
            }
            // When enabled, the lazily bound cache manager replaces the supplier.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                mediaCache = (CacheSupervisor) bufferProviderLazy.get();
                if (DebugFlags.debugEnabled) {
                    mediaCache.getClass();
                }
            }
        }
        // getClass() makes a null result throw NullPointerException instead of being returned.
        mediaCache.getClass();
        return mediaCache;
    }
}
