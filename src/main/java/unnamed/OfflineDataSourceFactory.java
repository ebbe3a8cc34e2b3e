/*
 * Wraps an upstream DataSource for offline playback. If an offline experiment flag in the config
 * snapshot is on, it returns a LazyOfflineCacheDataSource built from the stored dependencies.
 * Otherwise it wraps the upstream in a RestrictedDataSource and then, for each in-progress cache
 * file, in another SwitchingDataSource, returning the outermost wrapper.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;

import java.util.Iterator;
import java.util.List;

public final class OfflineDataSourceFactory extends ThrottleInterceptor {

    /**
     * Starts false and is read at each intercept call, so a change only affects sources created
     * afterwards.
     */
    public boolean enabled;

    private final SourceContext flags;
    private final OfflineCacheSupplier cacheSupplier;
    private final StoragePreferences keyProvider;
    private final MediaEventDispatcher configHolder;
    private final FlagValuesProvider playerConfigHolder;

    public OfflineDataSourceFactory(
            OfflineCacheSupplier cacheSupplier,
            StoragePreferences keyProvider,
            MediaEventDispatcher configHolder,
            FlagValuesProvider playerConfigHolder,
            SourceContext flags) {

        // Fails fast with NullPointerException on a null supplier.
        cacheSupplier.getClass();
        this.cacheSupplier = cacheSupplier;
        this.keyProvider = keyProvider;
        this.configHolder = configHolder;
        this.playerConfigHolder = playerConfigHolder;
        this.flags = flags;
        this.enabled = false;
    }

    @Override
    public final DataSource intercept(DataSource upstreamDataSource, List list) {
        FlagValues flags = this.playerConfigHolder;

        if (flags.startOffset + 10 >= 0) {
            boolean enabled = FlagHolder.state.enabled;
        }
        boolean enabled = FlagHolder.state.enabled;

        // Without a snapshot the experiment is not consulted and the regular path is taken.
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().offlineExperiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            // The flag counts as on only when its case is the boolean one (1) and its value is
            // true.
            ExperimentFlag experimentValue =
                    (ExperimentFlag) experiments.flags.get(45354110L);
            if (experimentValue != null && experimentValue.valueCase == 1
                    && (Boolean) experimentValue.value) {
                // Create the offline data source lazily, on first use.
                return new LazyOfflineCacheDataSource(this.cacheSupplier, this.keyProvider,
                        this.configHolder, upstreamDataSource, this.enabled, this.flags);
            }
        }

        // Take the regular data source path.
        RestrictedDataSource restrictedDataSource =
                new RestrictedDataSource(upstreamDataSource);
        // The restricted check stays innermost, so every switching layer still passes through it
        // when it reaches upstream.
        DataSource upstream = restrictedDataSource;

        OfflineCacheSupplier cacheSupplier = this.cacheSupplier;
        Iterator iterator = cacheSupplier.listInProgressFiles().iterator();
        // Each file wraps the current chain; two files give Switching(file2, Switching(file1,
        // Restricted(upstream))).
        while (iterator.hasNext()) {
            CacheSource item = (CacheSource) iterator.next();
            // prepare is called once per listed file, before that file's reader is built.
            cacheSupplier.prepare();
            StoragePreferences keyProvider = this.keyProvider;
            CacheIndex index = item.index;
            KeyLabel label = new KeyLabel("Offline");
            // The encoded key is fetched again for every file, so each CachingDataSource receives
            // its own byte array.
            byte[] encoded = keyProvider.keySource.getKey(keyProvider.keyAlias).getEncoded();
            CachingDataSource cacheReader = new CachingDataSource(encoded, label);
            MediaEventDispatcher configHolder = this.configHolder;
            upstream = new SwitchingDataSource(item, upstream, cacheReader,
                    null,
                    4,
                    configHolder);
        }

        // With no in-progress files this is just the RestrictedDataSource.
        return upstream;
    }
}
