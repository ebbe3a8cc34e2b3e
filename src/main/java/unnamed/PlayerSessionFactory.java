/*
 * Builds a PlayerSession2 from ten injected providers and wires its event handlers. get resolves
 * most providers immediately, wraps one lazily and passes one through unresolved, then constructs
 * the session. If the session's DisposableBag is empty it subscribes six handlers in a fixed order
 * (connection, audio, video, subtitle, primary replay buffer, timer), adding each subscription to
 * the bag once it succeeds. A new session is created on every call.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.Lazy;

/**
 * Provider2 whose get acts as a factory, with no session cached between calls.
 */
public final class PlayerSessionFactory implements Provider2 {
    /**
     * Each field holds the constructor argument of the same position, and get alone fixes what
     * each result is cast to; for example configProvider's value is cast to PlaybackStreams and
     * videoDispatcher's becomes the observable passed as timerSource.
     */
    private final InjectProvider sessionProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider timerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider eventProvider;
    private final InjectProvider videoDispatcher;
    private final InjectProvider audioDispatcher;
    private final InjectProvider subtitleDispatcher;
    private final InjectProvider configProvider;
    private final InjectProvider adsDispatcher;

    public PlayerSessionFactory(InjectProvider sessionProvider, InjectProvider stateProvider, InjectProvider timerProvider, InjectProvider executorProvider, InjectProvider eventProvider, InjectProvider videoDispatcher, InjectProvider audioDispatcher, InjectProvider subtitleDispatcher, InjectProvider configProvider, InjectProvider adsDispatcher) {
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        this.timerProvider = timerProvider;
        this.executorProvider = executorProvider;
        this.eventProvider = eventProvider;
        this.videoDispatcher = videoDispatcher;
        this.audioDispatcher = audioDispatcher;
        this.subtitleDispatcher = subtitleDispatcher;
        this.configProvider = configProvider;
        this.adsDispatcher = adsDispatcher;
    }

    /**
     * Provider reads happen in a fixed order before the session is built, so a provider that
     * throws stops the call before any subscription exists.
     */
    @Override
    public final Object get() {
        // The playback source, FeedSet and Executor come straight from their providers; the casts
        // throw ClassCastException if a provider yields another type.
        PlaybackSource playbackSource = (PlaybackSource) this.sessionProvider.get();
        FeedSet state = (FeedSet) this.stateProvider.get();
        InjectProvider sessionDataSupplier = this.executorProvider;
        // timerProvider is wrapped through ScopedProvider.lazy instead of being read here, and
        // eventProvider is handed to the session as the provider itself.
        Lazy delegate2 = ScopedProvider.lazy(this.timerProvider);
        Executor executor = (Executor) sessionDataSupplier.get();
        Observable2 timerSource = (Observable2) this.videoDispatcher.get();
        Observable2 mediaProgress = (Observable2) this.audioDispatcher.get();
        Observable2 controllerState = (Observable2) this.subtitleDispatcher.get();
        PlaybackStreams outputStreams = (PlaybackStreams) this.configProvider.get();
        Observable2 videoStream = (Observable2) this.adsDispatcher.get();
        PlayerSession2 playerSession2 = new PlayerSession2(playbackSource, state, delegate2, executor, this.eventProvider, timerSource, mediaProgress, controllerState, outputStreams, videoStream);
        DisposableBag disposables = playerSession2.disposables;
        // Wiring runs only on an empty bag; a session whose bag already holds entries is returned
        // without these subscriptions.
        if (disposables.size() == 0) {
            Observable2 connectionObservable = playerSession2.source.observable;
            ConnectionHandler baseEventEmitter = new ConnectionHandler(playerSession2);
            // ConnectionHandler is wrapped in a ConnectionEventSource tagged "AC" before going
            // into a bwhv together with a NoOpConsumer and DefaultActions.emptyAction.
            ConnectionEventSource observer = new ConnectionEventSource(baseEventEmitter, "AC");
            NoOpConsumer errorConsumer = new NoOpConsumer();
            Action5 emptyAction = DefaultActions.emptyAction;
            bwhv observer2 = new bwhv(observer, errorConsumer, emptyAction);
            // Every subscribe below uses the same guard: a NullPointerException propagates as is,
            // and any other throwable is checked with throwIfFatal, reported to ErrorReporter6 and
            // rethrown as the cause of a new NullPointerException; the observer is added to the
            // bag only if subscribe returns.
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                connectionObservable.subscribe(observer2);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables.add(observer2);
            DisposableBag disposables2 = playerSession2.disposables;
            Observable2 audioStream = playerSession2.audioStream;
            // Audio, video and subtitle handlers each receive the session and subscribe to the
            // matching session stream, in that order.
            AudioHandler audioConfigProvider = new AudioHandler(playerSession2);
            NoOpConsumer noOpConsumer = new NoOpConsumer();
            bwhv observer3 = new bwhv(audioConfigProvider, noOpConsumer, emptyAction);
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                audioStream.subscribe(observer3);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables2.add(observer3);
            DisposableBag disposables3 = playerSession2.disposables;
            Observable2 videoStream2 = playerSession2.videoStream;
            VideoHandler videoAdSource = new VideoHandler(playerSession2);
            NoOpConsumer noOpConsumer2 = new NoOpConsumer();
            bwhv observer4 = new bwhv(videoAdSource, noOpConsumer2, emptyAction);
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                videoStream2.subscribe(observer4);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables3.add(observer4);
            DisposableBag disposables4 = playerSession2.disposables;
            Observable2 subtitleStream = playerSession2.subtitleStream;
            SubtitleHandler adSource = new SubtitleHandler(playerSession2);
            NoOpConsumer noOpConsumer3 = new NoOpConsumer();
            bwhv observer5 = new bwhv(adSource, noOpConsumer3, emptyAction);
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                subtitleStream.subscribe(observer5);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables4.add(observer5);
            DisposableBag disposables5 = playerSession2.disposables;
            // The primary replay buffer is subscribed through ObservableFromSource's buffer with a
            // CallbackObserver wrapped in an ObserverWrapper, instead of the bwhv used for the
            // other streams; the bag receives the unwrapped CallbackObserver.
            bwjr buffer = playerSession2.feeds.primaryReplay;
            ObservableFromSource observableFromSource = new ObservableFromSource(buffer);
            Scheduler3 scheduler3 = ErrorReporter6.scheduler;
            ReplayHandler keepAliveController = new ReplayHandler(playerSession2);
            NoOpConsumer noOpConsumer4 = new NoOpConsumer();
            CallbackObserver observer6 = new CallbackObserver(keepAliveController, noOpConsumer4, emptyAction);
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                ObserverWrapper observerWrapper = new ObserverWrapper(observer6);
                observableFromSource.buffer.subscribe(observerWrapper);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables5.add(observer6);
            DisposableBag disposables6 = playerSession2.disposables;
            Observable2 observable = playerSession2.timerStream;
            // TimerHandler is the only handler built without a reference to the session.
            TimerHandler adNavigationHandler = new TimerHandler();
            NoOpConsumer noOpConsumer5 = new NoOpConsumer();
            bwhv observer7 = new bwhv(adNavigationHandler, noOpConsumer5, emptyAction);
            try {
                SubscribeHook hook = ErrorReporter6.defaultRegistry;
                observable.subscribe(observer7);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            disposables6.add(observer7);
        }
        // The session is returned whether or not the wiring ran.
        return playerSession2;
    }
}
