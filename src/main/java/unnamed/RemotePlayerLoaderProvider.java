/*
 * Builds a PlayerLoaderImpl, passing false, the constant 1 and a lambda given the sink provider,
 * with the loader factory taken from the app component. Supplier selection works as in the other
 * loader providers: the bound Supplier is kept only when experiment flag 45369959 in loaderFlags
 * is an enabled boolean; otherwise a MedialibModule lambda takes its place. An unset delegate in
 * the event log or supplier slot ends in IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda2;
import com.google.common.base.Supplier;

public final class RemotePlayerLoaderProvider implements Provider2 {
    private final InjectProvider eventLogSlot;
    private final InjectProvider sinkProvider;
    private final InjectProvider appComponentProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider supplierSlot;

    public RemotePlayerLoaderProvider(InjectProvider eventLogSlot, InjectProvider sinkProvider, InjectProvider appComponentProvider, InjectProvider playbackRequestProvider, InjectProvider supplierSlot) {
        this.eventLogSlot = eventLogSlot;
        this.sinkProvider = sinkProvider;
        this.appComponentProvider = appComponentProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.supplierSlot = supplierSlot;
    }

    @Override
    public final PlayerLoader get() {
        InjectProvider eventLogBinding = ((DelegatingProvider) this.eventLogSlot).delegate;
        // The event log slot is tested before anything else is resolved, so an unset slot throws
        // without touching the other providers.
        if (eventLogBinding != null) {
            PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
            // The sink provider is not resolved in this method. It is passed as a provider into
            // the lambda built after supplier selection.
            InjectProvider sinkProvider = this.sinkProvider;
            InjectProvider appComponentProvider = this.appComponentProvider;
            InjectProvider playbackRequestProvider = this.playbackRequestProvider;
            PlayerLoaderFactory playerLoaderFactory = ((AppComponent) appComponentProvider).get();
            PlaybackRequestBase playbackRequest = (PlaybackRequest) playbackRequestProvider.get();
            InjectProvider supplierBinding = ((DelegatingProvider) this.supplierSlot).delegate;
            if (supplierBinding != null) {
                // The bound Supplier is fetched even when the flag check below discards it.
                Supplier supplier = (Supplier) supplierBinding.get();
                FlagValues loaderFlags = playbackRequest.loaderFlags;
                if (loaderFlags.startOffset + 33 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource configSnapshot = loaderFlags.snapshot;
                // Keeps the injected supplier only when the experiment flag is enabled.
                selectSupplier: {
                    // A null snapshot skips the flag read, so the fallback supplier is used.
                    if (configSnapshot != null) {
                        ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45369959L);
                        if (experimentFlag == null) {
                            experimentFlag = null;
                        }
                        // The flag must be present, have valueCase 1 and hold true. Otherwise the
                        // MedialibModule fallback is assigned.
                        if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                            break selectSupplier;
                        }
                    }
                    supplier = new MedialibModule$$ExternalSyntheticLambda1();
                }
                // The lambda receives the provider itself, not a resolved sink, so this get()
                // never calls the sink provider.
                MedialibModule$$ExternalSyntheticLambda2 sinkLambda = new MedialibModule$$ExternalSyntheticLambda2(sinkProvider);
                // The values 1 and the sink lambda sit in the positions where the other loader
                // providers pass 2 and a PlayerConfigSupplier.
                return new PlayerLoaderImpl(playerLoaderFactory, playerEventLog, false, supplier, 1, sinkLambda);
            }
        }
        throw new IllegalStateException();
    }
}
