package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

/**
 * Builds a new PlaybackTicker on every get. No ticker is shared between calls.
 */
public final class PlaybackTickerFactory implements ProviderFactory {
    private final ValueProvider clockProvider;
    private final ValueProvider configProvider;
    private final ValueProvider schedulerProvider;
    private final ValueProvider positionProvider;
    private final ValueProvider modeProvider;
    private final ValueProvider descriptorProvider;
    private final ValueProvider responseSourceProvider;
    private final ValueProvider stateProvider;
    private final ValueProvider positionObservableProvider;
    private final ValueProvider errorProvider;
    private final ValueProvider visibilityProvider;
    private final ValueProvider readyProvider;
    private final ValueProvider experimentsProvider;

    /**
     * Providers are only stored here. Each one is read again on every get.
     */
    public PlaybackTickerFactory(ValueProvider clock, ValueProvider config,
                                 ValueProvider scheduler, ValueProvider position, ValueProvider mode,
                                 ValueProvider descriptor, ValueProvider responseSource,
                                 ValueProvider state, ValueProvider positionObservable,
                                 ValueProvider errorObservable, ValueProvider visibilityObservable,
                                 ValueProvider readyObservable, ValueProvider experiments) {
        this.clockProvider = clock;
        this.configProvider = config;
        this.schedulerProvider = scheduler;
        this.positionProvider = position;
        this.modeProvider = mode;
        this.descriptorProvider = descriptor;
        this.responseSourceProvider = responseSource;
        this.stateProvider = state;
        this.positionObservableProvider = positionObservable;
        this.errorProvider = errorObservable;
        this.visibilityProvider = visibilityObservable;
        this.readyProvider = readyObservable;
        this.experimentsProvider = experiments;
    }

    @Override
    public final Object get() {
        // Mode and descriptor come from the OptionalHolder2 value field rather than get(). Those
        // two providers must therefore be OptionalHolder2 instances, and a null mode value throws
        // on unboxing.
        return new PlaybackTicker(
            (Clock3) clockProvider.get(),
            (ConfigHolder) configProvider.get(),
            (Scheduler2) schedulerProvider.get(),
            (SegmentTracker) positionProvider.get(),
            ((Integer) ((OptionalHolder2) modeProvider).value).intValue(),
            (PlaybackStartDescriptor) ((OptionalHolder2) descriptorProvider).value,
            (ValueSupplier) responseSourceProvider.get(),
            (Observable2) stateProvider.get(),
            (Observable2) positionObservableProvider.get(),
            (Observable2) errorProvider.get(),
            (Observable2) visibilityProvider.get(),
            (Observable2) readyProvider.get(),
            (AppComponents) experimentsProvider.get()
        );
    }
}
