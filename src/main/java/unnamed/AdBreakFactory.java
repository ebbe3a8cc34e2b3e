/*
 * Builds the AdBreakHolder that decides which ad cue tracker handles playback, and wires two
 * subscriptions on the injected event stream. Every video change goes to a StreamsStarter, which
 * opens a stream session for that video. Each player response loaded goes to a SourceSwitcher,
 * which can swap the holder's active tracker. The playlist manager is active from construction and
 * receives the stream before the switching subscription exists.
 */
package unnamed;

public final class AdBreakFactory implements Provider2 {
    private final InjectProvider sourcesProvider;
    private final InjectProvider managerProvider;
    private final InjectProvider cueManagerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider observableProvider;

    public AdBreakFactory(InjectProvider sourcesProvider, InjectProvider managerProvider, InjectProvider cueManagerProvider, InjectProvider configProvider, InjectProvider observableProvider) {
        this.sourcesProvider = sourcesProvider;
        this.managerProvider = managerProvider;
        this.cueManagerProvider = cueManagerProvider;
        this.configProvider = configProvider;
        this.observableProvider = observableProvider;
    }

    @Override
    public final Object get() {
        // The sources provider is not called; it is cast to SourcePairFactory to reach its two
        // inner providers, so any other provider type fails here with ClassCastException.
        SourcePairFactory source = (SourcePairFactory) this.sourcesProvider;
        InjectProvider first = source.firstSource;
        InjectProvider second = source.secondSource;
        ProviderPair5 providers = new ProviderPair5(first, second);
        PlaylistAdBreakManager manager = (PlaylistAdBreakManager) this.managerProvider.get();
        PlaybackCueManager cueManager = (PlaybackCueManager) this.cueManagerProvider.get();
        AppComponents config = (AppComponents) this.configProvider.get();

        AdBreakHolder holder = new AdBreakHolder(providers, manager, cueManager, config);
        Observable2 observable = (Observable2) this.observableProvider.get();

        DisposableBag disposables = new DisposableBag(0);

        // Start a stream session for every video change
        EventPublisher videoChanges = new EventTypeTransformer(1).apply(observable);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        StreamsStarter streamsStarter = new StreamsStarter(holder);
        ValueConsumer onError = Callbacks.emptyErrorConsumer;
        Action5 onComplete = bvnb.c;
        bwhv startObserver = new bwhv(streamsStarter, onError, onComplete);
        // Only a NullPointerException leaves subscribe unchanged; any other failure is checked for
        // fatal errors, reported through ErrorReporter6, then rethrown as a NullPointerException
        // carrying the original as its cause.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ((Observable2) videoChanges).subscribe(startObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        disposables.add(startObserver);

        // The initial tracker starts on the stream before any switch can happen; SourceSwitcher
        // resets it later if another tracker takes over.
        holder.activeController.onEvent(observable);

        // Switch the active cue tracker when a player response is loaded
        FlagAbMapper playerResponseMapper = new FlagAbMapper();
        Scheduler3 identity = bvnb.a;
        // Events pass through DistinctObservable, then FlagAbMapper turns each video into its
        // player-response event stream, and those streams are merged with the standard buffer
        // size.
        Observable2 distinctEvents = new DistinctObservable(observable, identity);
        Scheduler3 switchAssemblyHook = ErrorReporter6.assemblyHook;
        Observable2 playerResponses = distinctEvents.mapToEvents(new ItemPairMapper(playerResponseMapper), Observable2.BUFFER_SIZE);
        SourceSwitcher sourceSwitcher = new SourceSwitcher(holder, observable);
        bwhv switchObserver = new bwhv(sourceSwitcher, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            playerResponses.subscribe(switchObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
        disposables.add(switchObserver);

        // The holder is returned at once; tracker switching happens later, inside the subscription
        // callbacks.
        return holder;
    }
}
