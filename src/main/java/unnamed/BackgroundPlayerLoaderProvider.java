/*
 * Builds a PlayerLoaderImpl, passing false, the constant 2 and the PlayerConfigSupplier, with the
 * loader factory taken from the app component. get() takes the Supplier bound in the supplier
 * slot. That Supplier is kept only if experiment flag 45369959 in the request's loaderFlags
 * snapshot is an enabled boolean; otherwise a MedialibModule lambda replaces it. If either
 * DelegatingProvider slot has no delegate, get() ends by throwing IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda8;
import com.google.common.base.Supplier;

public final class BackgroundPlayerLoaderProvider implements Provider2 {
    private final InjectProvider eventLogSlot;
    private final InjectProvider playerConfigSupplierProvider;
    private final InjectProvider appComponentProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider supplierSlot;

    public BackgroundPlayerLoaderProvider(InjectProvider eventLogSlot, InjectProvider playerConfigSupplierProvider, InjectProvider appComponentProvider, InjectProvider playbackRequestProvider, InjectProvider supplierSlot) {
        this.eventLogSlot = eventLogSlot;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.appComponentProvider = appComponentProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.supplierSlot = supplierSlot;
    }

    @Override
    public final PlayerLoader get() {
        InjectProvider eventLogBinding = ((DelegatingProvider) this.eventLogSlot).delegate;
        // The event log slot is checked first, so an unset slot throws before any other dependency
        // is resolved.
        if (eventLogBinding != null) {
            PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
            PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel$PlayerConfigSupplier) this.playerConfigSupplierProvider.get();
            InjectProvider appComponentProvider = this.appComponentProvider;
            InjectProvider playbackRequestProvider = this.playbackRequestProvider;
            PlayerLoaderFactory playerLoaderFactory = ((AppComponent) appComponentProvider).get();
            PlaybackRequestBase playbackRequest = (PlaybackRequest) playbackRequestProvider.get();
            InjectProvider supplierBinding = ((DelegatingProvider) this.supplierSlot).delegate;
            // The bound Supplier is fetched here even when the flag check below discards it.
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
                    // With no snapshot no flag can be read, so control falls through to the
                    // fallback supplier.
                    if (configSnapshot != null) {
                        ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45369959L);
                        if (experimentFlag == null) {
                            experimentFlag = null;
                        }
                        // All three conditions must hold: the flag is present, valueCase is 1 and
                        // the value is true. A flag with another valueCase, or with false, selects
                        // the fallback.
                        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                            break selectSupplier;
                        }
                    }
                    supplier = new MedialibModule$$ExternalSyntheticLambda8();
                }
                // The last two arguments are 2 and the PlayerConfigSupplier.
                // RemotePlayerLoaderProvider passes 1 and a sink lambda in these positions
                // instead.
                return new PlayerLoaderImpl(playerLoaderFactory, playerEventLog, false, supplier, 2, playerConfigSupplier);
            }
        }
        throw new IllegalStateException();
    }
}
