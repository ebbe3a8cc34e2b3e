/*
 * Builds a cache-size policy object from injected providers. It reads the cache settings from a
 * config snapshot, using a default instance wherever a level is missing, and the cache type picks
 * one of two results. The fixed branch sizes the cache against free external storage. The dynamic
 * branch passes two byte ranges, a time source, a lazily called supplier and an
 * experiment-controlled minimum to DynamicCacheSize.
 */
package unnamed;

import android.os.Environment;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class CacheSettingsProvider implements Provider2 {
    private final InjectProvider storageProvider;
    private final InjectProvider sizeProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider cacheConfigProvider;
    private final InjectProvider supplierProvider;

    public CacheSettingsProvider(InjectProvider playerProvider, InjectProvider supplierProvider,
                                 InjectProvider cacheConfigProvider, InjectProvider storageProvider,
                                 InjectProvider sizeProvider) {
        this.playerProvider = playerProvider;
        this.supplierProvider = supplierProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.storageProvider = storageProvider;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object get() {
        AbstractExperimentFlags playerSettings = (PlayerSettings) this.playerProvider.get();
        // The cache config provider must be a DelegatingProvider whose delegate is already set. An
        // unset delegate throws IllegalStateException before the storage and size providers are
        // read.
        InjectProvider providerValue = ((DelegatingProvider) this.cacheConfigProvider).delegate;
        if (providerValue == null) {
            throw new IllegalStateException();
        }
        ConfigSource snapshot = (ConfigSource) providerValue.get();
        StorageStats storageStats = (StorageStats) storageProvider.get();
        TimeSource clock = (TimeSource) sizeProvider.get();
        StorageRecord record = snapshot.getConfig().record;
        if (record == null) {
            record = StorageRecord.defaultInstance;
        }
        CacheSettings cacheSettings = record.signature;
        if (cacheSettings == null) {
            cacheSettings = CacheSettings.defaultInstance;
        }
        // A type of 0 is treated as 1. Only type 4 (typeIndex 3) takes the dynamic branch; every
        // other type gets a fixed size.
        int type = CacheTypeEnum.forNumber(cacheSettings.typeNumber);
        if (type == 0) {
            type = 1;
        }
        int typeIndex = type - 1;
        long minBytes = 0;

        Object result;
        if (typeIndex != 3) {
            // Both sizes are read from sizeBytes, so they differ only when it is 0: 67108864 bytes
            // for the smaller and 268435456 for the larger.
            long sizeBytes = cacheSettings.sizeBytes;
            if (sizeBytes == 0) {
                sizeBytes = 67108864L;
            }
            long maxBytes = cacheSettings.sizeBytes;
            if (maxBytes == 0) {
                maxBytes = 268435456L;
            }
            // The larger size is only used when it stays below a tenth of the external storage.
            String state = Environment.getExternalStorageState();
            long extSpace = "mounted".equals(state)
                    ? StorageStats.availableBytes(Environment.getExternalStorageDirectory()) : 0L;
            // Worked case: with 1073741824 bytes free, a tenth is about 107374182, which is at
            // most 268435456, so the 67108864 default is used. Keeping the larger size needs more
            // than 2684354560 bytes free. Unmounted storage counts as 0 free and always gives the
            // smaller value.
            if (extSpace * 0.1 <= maxBytes) {
                maxBytes = sizeBytes;
            }
            result = new FixedCacheSize(maxBytes);
        } else {
            Provider supplierSource = this.supplierProvider;
            // The lambda calls supplierProvider.get() on every invocation rather than once here;
            // with no provider the supplier passed on is null.
            Supplier supplier = (supplierSource != null)
                    ? () -> supplierSource.get() : null;
            ByteRange lowRange = cacheSettings.lowRange;
            if (lowRange == null) {
                lowRange = ByteRange.defaultInstance;
            }
            ByteRange highRange = cacheSettings.highRange;
            if (highRange == null) {
                highRange = ByteRange.defaultInstance;
            }

            FlagValues experimentFlags = playerSettings.mediaFlagValues;
            if (experimentFlags.midOffset + 25 >= 0) {
                boolean state14 = Flags.state.initialized;
            }
            boolean initialized = Flags.state.initialized;
            LoadingConfigSource configCache = experimentFlags.configSource;
            // Without a config source, minBytes stays 0.
            if (configCache != null) {
                RootConfig rootConfig;
                if (configCache.config == null) {
                    // Blocks on the config stream until its first value arrives.
                    bvkf stream = configCache.configFuture;
                    Object defaultConfig = RootConfig.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    stream.observe(observer);
                    Object value = observer.awaitValue();
                    // A null first value is replaced by RootConfig.defaultInstance.
                    rootConfig = (RootConfig) (value != null ? value : defaultConfig);
                } else {
                    rootConfig = configCache.config;
                }
                ExperimentConfig experiments = rootConfig.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45426951L);
                ExperimentFlag flag2 = flag;
                if (flag == null) {
                    flag2 = null;
                }
                // minBytes is taken only when flag 45426951 exists and holds value case 2, read as
                // a Long; a missing flag or any other case leaves it at 0.
                if (flag2 != null && flag2.valueCase == 2) {
                    minBytes = (Long) flag2.value;
                }
            }

            // Every argument here has a default instance in place of null, except the supplier.
            result = new DynamicCacheSize(supplier, lowRange, highRange, clock, minBytes);
        }
        return result;
    }
}
