/*
 * Provider that builds a new SequencerImpl on each get() from a handler map and a prefetch
 * controller.
 */
package unnamed;

import j$.util.Optional;

import java.util.Map;

public final class SequencerImplFactory implements Provider2 {
    private final InjectProvider handlersProvider;
    private final InjectProvider prefetchControllerFactory;
    private final InjectProvider configProvider;
    private final InjectProvider optionsModule;
    private final InjectProvider trackerProvider;

    public SequencerImplFactory(InjectProvider handlersProvider, InjectProvider prefetchControllerFactory, InjectProvider configProvider, InjectProvider optionsModule, InjectProvider trackerProvider) {
        this.handlersProvider = handlersProvider;
        this.prefetchControllerFactory = prefetchControllerFactory;
        this.configProvider = configProvider;
        this.optionsModule = optionsModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // handlersProvider must be an OptionalHolder2 whose value is the Map, and
        // prefetchControllerFactory must be a PrefetchControllerFactory; get() is not called on
        // the holder.
        Map map = (Map) ((OptionalHolder2) this.handlersProvider).value;
        PrefetchController prefetchController = ((PrefetchControllerFactory) this.prefetchControllerFactory).get();
        PlaybackSequenceConfig config = (PlaybackSequenceConfig) this.configProvider.get();
        // The options come from the optionalProvider value of the SequencerOptionsModule. An empty
        // Optional falls back to SequencerOptions built with flags 32767.
        Optional options = (Optional) ((OptionalHolder2) ((SequencerOptionsModule) this.optionsModule).optionalProvider).value;
        SequencerOptions defaultOptions = SequencerOptions.DEFAULT;
        SequencerOptionsBuilder optionsBuilder = new SequencerOptionsBuilder();
        optionsBuilder.flags = 32767;
        ((SequencerOptions) options.orElse(optionsBuilder.build())).getClass();
        SequenceTracker tracker = (SequenceTracker) this.trackerProvider.get();
        return new SequencerImpl(map, prefetchController);
    }
}
