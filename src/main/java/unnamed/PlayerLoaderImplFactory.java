/*
 * Builds a PlayerLoaderImpl from the stream config, a loader factory from
 * MinimalLoaderFactoryProvider, the player config supplier and an installation source, plus the
 * constants false and 3. The injected installation supplier is kept only when experiment 45369959
 * is on in the client config behind the player flag holder. Otherwise a new MedialibModule lambda
 * replaces it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

public final class PlayerLoaderImplFactory implements Provider2 {
    private final InjectProvider streamConfigHolder;
    private final InjectProvider playerConfigSupplierProvider;
    private final InjectProvider loaderFactoryProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider supplierProvider;

    public PlayerLoaderImplFactory(InjectProvider streamConfigHolder, InjectProvider playerConfigSupplierProvider,
                InjectProvider loaderFactoryProvider, InjectProvider flagsProvider, InjectProvider supplierProvider) {
        this.streamConfigHolder = streamConfigHolder;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.flagsProvider = flagsProvider;
        this.supplierProvider = supplierProvider;
    }

    @Override
    public final Object get() {
        // An unbound stream config holder throws IllegalStateException before anything else is
        // resolved.
        final InjectProvider streamConfigDelegate = ((DelegatingProvider) streamConfigHolder).delegate;
        if (streamConfigDelegate == null) {
            throw new IllegalStateException();
        }

        final StreamConfig streamConfig = (StreamConfig) streamConfigDelegate.get();
        final PlayerConfigModel$PlayerConfigSupplier configSupplier =
                (PlayerConfigModel$PlayerConfigSupplier) playerConfigSupplierProvider.get();

        final InjectProvider loaderFactoryDelegate = loaderFactoryProvider;

        final InjectProvider flagsDelegate = flagsProvider;

        // The loader factory provider must be a MinimalLoaderFactoryProvider, and its typed get()
        // builds a new MinimalLoaderFactory each time.
        final LoaderFactory selectorProvider = ((MinimalLoaderFactoryProvider) loaderFactoryDelegate).get();
        final AbstractExperimentFlags expFlags =
                (ExperimentFlags) flagsDelegate.get();

        // The supplier holder must be bound even when the experiment later discards its supplier,
        // because it is resolved before the flag is read.
        final InjectProvider supplierDelegate = ((DelegatingProvider) supplierProvider).delegate;
        if (supplierDelegate == null) {
            throw new IllegalStateException();
        }

        Supplier installationSource = (Supplier) supplierDelegate.get();
        final FlagHolder playerFlags = expFlags.playerFlagHolder;
        if (playerFlags.offset + 33 >= 0) {
            boolean enabled = FlagState.current.enabled;
        }
        final boolean experimentEnabled = FlagState.current.enabled;
        final ConfigStore snapshot = playerFlags.configStore;
        boolean keepInstallationSource = false;
        // Without a config store keepInstallationSource stays false, so the supplier is replaced.
        if (snapshot != null) {
            ExperimentConfig exp = snapshot.getClientConfig().experiments;
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag)
                    exp.flags.get(45369959L);
            if (flag == null) {
                flag = null;
            }
            // True only for a flag with valueCase 1 whose Boolean value is true; a missing flag or
            // any other case yields false.
            keepInstallationSource = flag != null &&
                    flag.valueCase == 1 &&
                    (Boolean) flag.value;
        }
        // Without experiment 45369959 the injected supplier is replaced.
        if (!keepInstallationSource) {
            installationSource = new MedialibModule$$ExternalSyntheticLambda0();
        }

        return new PlayerLoaderImpl(selectorProvider, streamConfig, false, installationSource, 3, configSupplier);
    }
}
