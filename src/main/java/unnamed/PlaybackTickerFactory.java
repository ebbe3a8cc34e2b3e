/*
 * Provider that builds a new PlaybackSignalSources on each get from thirteen injected providers.
 * Eleven are called through get and cast to the constructor's parameter types. The mode and
 * descriptor providers are instead cast to OptionalHolder2 and their value field is read directly,
 * so those two must be OptionalHolder2 instances or get throws ClassCastException. The mode value
 * is unboxed from an Integer, so a null value there throws NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackTickerFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider positionProvider;
    private final InjectProvider modeProvider;
    private final InjectProvider descriptorProvider;
    private final InjectProvider responseSourceProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider positionObservableProvider;
    private final InjectProvider errorProvider;
    private final InjectProvider visibilityProvider;
    private final InjectProvider readyProvider;
    private final InjectProvider experimentsProvider;

    /**
     * Providers are only stored here; none is asked for a value until get.
     */
    public PlaybackTickerFactory(InjectProvider clock, InjectProvider config,
                                 InjectProvider scheduler, InjectProvider position, InjectProvider mode,
                                 InjectProvider descriptor, InjectProvider responseSource,
                                 InjectProvider state, InjectProvider positionObservable,
                                 InjectProvider errorObservable, InjectProvider visibilityObservable,
                                 InjectProvider readyObservable, InjectProvider experiments) {
        this.clockProvider = clock;
        this.configProvider = config;
        this.schedulerProvider = scheduler;
        this.positionProvider = position;
        // Read as an OptionalHolder2 value in get rather than through its get method.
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
        // Argument order follows the PlaybackSignalSources constructor, which does not match the
        // field names everywhere: positionProvider supplies the CueRangeManager and
        // experimentsProvider supplies the AppComponents.
        return new PlaybackSignalSources(
            (TimeSource) clockProvider.get(),
            (ConfigHolder) configProvider.get(),
            (Scheduler2) schedulerProvider.get(),
            (CueRangeManager) positionProvider.get(),
            ((Integer) ((OptionalHolder2) modeProvider).value).intValue(),
            (PlaybackStartDescriptor) ((OptionalHolder2) descriptorProvider).value,
            (UntypedValueSupplier) responseSourceProvider.get(),
            (Observable2) stateProvider.get(),
            (Observable2) positionObservableProvider.get(),
            (Observable2) errorProvider.get(),
            (Observable2) visibilityProvider.get(),
            (Observable2) readyProvider.get(),
            (AppComponents) experimentsProvider.get()
        );
    }
}
