/*
 * Builds a PlayerLoaderImpl, passing true, the constant 2 and the PlayerConfigSupplier, with the
 * loader factory obtained from the app component. get() keeps the Supplier bound in the supplier
 * slot only when experiment flag 45369959 in the request's loaderFlags snapshot is an enabled
 * boolean; otherwise it substitutes a MedialibModule lambda. The event log and supplier slots are
 * DelegatingProviders, and an unset delegate in either one ends in IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda6;
import com.google.common.base.Supplier;

public final class PlayerLoaderProvider implements Provider2 {
    private final InjectProvider appComponent;
    private final InjectProvider eventLogSlot;
    private final InjectProvider playerConfigSupplierProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider supplierSlot;

    public PlayerLoaderProvider(InjectProvider appComponent, InjectProvider eventLogSlot, InjectProvider playerConfigSupplierProvider, InjectProvider playbackRequestProvider, InjectProvider supplierSlot) {
        this.appComponent = appComponent;
        this.eventLogSlot = eventLogSlot;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.supplierSlot = supplierSlot;
    }

    @Override
    public final PlayerLoader get() {
        // The factory is resolved before any slot check, so the app component is asked for it even
        // when get() later throws.
        PlayerLoaderFactory playerLoaderFactory = ((AppComponent) this.appComponent).get();
        InjectProvider eventLogBinding = ((DelegatingProvider) this.eventLogSlot).delegate;
        if (eventLogBinding != null) {
            PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
            PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel$PlayerConfigSupplier) this.playerConfigSupplierProvider.get();
            PlaybackRequestBase playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
            InjectProvider supplierBinding = ((DelegatingProvider) this.supplierSlot).delegate;
            // The bound Supplier is fetched here even when the flag check replaces it.
            if (supplierBinding != null) {
                Supplier supplier = (Supplier) supplierBinding.get();
                FlagValues loaderFlags = playbackRequest.loaderFlags;
                if (loaderFlags.startOffset + 33 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource configSnapshot = loaderFlags.snapshot;
                // Keeps the injected supplier only when the experiment flag is enabled.
                selectSupplier: {
                    // A null snapshot skips the flag read and goes straight to the fallback
                    // supplier.
                    if (configSnapshot != null) {
                        ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45369959L);
                        if (experimentFlag == null) {
                            experimentFlag = null;
                        }
                        // Enabled means the flag exists, valueCase is 1 and its Boolean value is
                        // true. A present flag with false also falls back.
                        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                            break selectSupplier;
                        }
                    }
                    supplier = new MedialibModule$$ExternalSyntheticLambda6();
                }
                // The third argument is true here, where BackgroundPlayerLoaderProvider passes
                // false with otherwise matching kinds of arguments.
                return new PlayerLoaderImpl(playerLoaderFactory, playerEventLog, true, supplier, 2, playerConfigSupplier);
            }
        }
        throw new IllegalStateException();
    }
}
