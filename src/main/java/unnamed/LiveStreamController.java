/*
 * Keeps the player view and a set of feature listeners in step with live-stream state. subscribe
 * registers liveListener on eventBus and then wires seven streams to player setters or helper
 * consumers: stream type, player mode, player state, a boolean config, watch-next events, playback
 * speed and ad lifecycle. It returns their handles together with a delayed-load handle.
 * updateLiveState decides from the live position and duration whether controls stay enabled,
 * pushes that result to every feature and ends with onPlaybackEnded on the view.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableList;

/**
 * Controls live stream playback state and the related subscriptions.
 */
public final class LiveStreamController implements ActionSource {

    public final PlayerView playerController;
    private final PlayerSource liveStatusSource;
    private final FeatureSetHolder listeners;

    public final PlaybackHost sessionState;
    public final LocationCard eventBus;
    private final SessionContainer appState;
    public final WatchNextUpdater eventLogger;
    public boolean isInitialized = false;
    /**
     * Set by LiveStreamSessionListener when the remote session changes; PlayerStateConsumer3 hides
     * the controls on the next matching stage and clears it.
     */
    public boolean needsHideControls;
    /**
     * Built with this controller and registered on eventBus at the start of subscribe.
     */
    public final MdxSessionListener liveListener = new LiveStreamSessionListener(this);

    public LiveStreamController(PlayerView playerController,
                               SessionContainer appState, PlayerSource liveStatusSource,
                               WatchNextUpdater eventLogger, FeatureSetHolder listeners,
                               PlaybackHost sessionState, LocationCard eventBus) {
        this.playerController = playerController;
        this.appState = appState;
        this.liveStatusSource = liveStatusSource;
        this.eventLogger = eventLogger;
        this.listeners = listeners;
        this.sessionState = sessionState;
        this.eventBus = eventBus;
    }

    /**
     * Controls are disabled only for a LIVE session whose pending data is present and which
     * LiveStateChecker reports as near the edge; in every other case isEnabled stays true.
     */
    public final void updateLiveState() {
        PlaybackType streamType = liveStatusSource.getSession();

        PlaybackHolder playbackHolder = appState.playbackHolder;
        // Pending data comes from the current player; with no player it is null and the LIVE
        // branch is skipped.
        PlaybackContext videoDataContext = playbackHolder.currentPlayer == null ? null : playbackHolder.currentPlayer.getPendingData();

        boolean isEnabled = true;
        if (streamType == PlaybackType.LIVE && videoDataContext != null) {
            long positionMillis = videoDataContext.getPositionMillis();

            PlaybackContext playerVideoData = playbackHolder.currentPlayer == null ? null : playbackHolder.currentPlayer.getVideoData();
            // Duration falls back to 0 when the player has no video data, and LiveStateChecker
            // receives that 0 unchanged.
            long durationMillis = playerVideoData == null ? 0L : playerVideoData.getDurationMillis();
            if (LiveStateChecker.isLiveNearEdge(positionMillis, durationMillis, streamType)) {
                isEnabled = false;
            }

            // The view's controls flag changes only for LIVE sessions with pending data; otherwise
            // it keeps its previous value.
            playerController.setControlsEnabled(isEnabled);
        }

        // Every feature gets the result even outside LIVE, so a non-live session sets them all to
        // true. The cast assumes features is a Set of BooleanListener2.
        for (BooleanListener2 feature : (Set<BooleanListener2>) listeners.features) {
            feature.setEnabled(isEnabled);
        }

        // Runs on every call, after the features have been updated.
        playerController.onPlaybackEnded();
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList subscribe(PlayerStateStreams streams) {
        // liveListener is registered before any stream is subscribed, and this registration is not
        // among the returned handles.
        eventBus.register(liveListener);

        // Wraps a DelayedLoadRunnable bound to this controller; its handle comes first in the
        // returned list.
        Disposable loadDisposable = RunnableCompletables.fromRunnable(new DelayedLoadRunnable(this));

        PlayerView player = this.playerController;
        bvkf streamTypeSource = this.liveStatusSource.getConfig();
        // Each emitted value is cast to PlaybackType; another type throws ClassCastException inside
        // the consumer.
        ValueConsumer streamTypeConsumer = streamType -> player.setStreamType((PlaybackType) streamType);
        ErrorPropagator streamTypeErrors = new ErrorPropagator();
        Action5 emptyAction = bvnb.c;
        CallbackObserver streamTypeObserver = new CallbackObserver(streamTypeConsumer, streamTypeErrors, emptyAction);
        // Subscribes the source directly and rethrows failures the way RxJava's subscribe does.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            // getConfig must return a bvza here, otherwise the cast throws ClassCastException
            // before anything is subscribed.
            bvlu mapper = ((bvza) streamTypeSource).b;
            bvyz mapObserver = new bvyz(streamTypeObserver, mapper);
            ((bvza) streamTypeSource).a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        PlayerModeState modeState = streams.playerModeState;
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        // Player modes from modeSubject pass through PlayerModeMapper before ScreenModeConsumer
        // receives them.
        bwaq modeStream = new bwaq(modeState.modeSubject, modeMapper);
        Scheduler3 modeHook = ErrorReporter6.l;
        ScreenModeConsumer screenModeConsumer = new ScreenModeConsumer(this);
        ErrorPropagator screenModeErrors = new ErrorPropagator();
        CallbackObserver screenModeObserver = new CallbackObserver(screenModeConsumer, screenModeErrors, emptyAction);
        // Every subscription below uses the same pattern: a NullPointerException passes through,
        // fatal errors are rethrown, and any other failure is reported to ErrorReporter6 and
        // thrown as the cause of a NullPointerException.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            Scheduler3 mapper = modeStream.b;
            bwap mapObserver = new bwap(screenModeObserver, mapper);
            modeStream.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        Observable2 stateStream = streams.responseProvider.getStateStream();
        PlayerStateConsumer3 stateConsumer = new PlayerStateConsumer3(this);
        ErrorPropagator stateErrors = new ErrorPropagator();
        // Player state values reach PlayerStateConsumer3, which can act on needsHideControls,
        // through a bwhv subscriber.
        bwhv stateSubscriber = new bwhv(stateConsumer, stateErrors, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            stateStream.subscribeActual(stateSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        bvkf booleanConfig = streams.config.observe(BooleanStateProvider.class);
        // Unlike the other subscriptions, this one takes bvnb.e as its error consumer instead of a
        // new ErrorPropagator.
        ValueConsumer configConsumer = newState -> player.setPlayerConfig((BooleanStateProvider) newState);
        ValueConsumer defaultErrors = bvnb.e;
        CallbackObserver configObserver = new CallbackObserver(configConsumer, defaultErrors, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            booleanConfig.e(configObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // getResponseSnapshot is called separately for this stream and for playerEvents below.
        Observable2 watchNextStream = streams.responseProvider.getResponseSnapshot().watchNextEvents;
        WatchNextConsumer watchNextConsumer = new WatchNextConsumer(this);
        ErrorPropagator watchNextErrors = new ErrorPropagator();
        bwhv watchNextSubscriber = new bwhv(watchNextConsumer, watchNextErrors, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            watchNextStream.subscribeActual(watchNextSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        Observable2 playerDataStream = streams.responseProvider.getResponseSnapshot().playerEvents;
        VideoDetailsExtractor detailsExtractor = new VideoDetailsExtractor();
        // Each player event is mapped by VideoDetailsExtractor, kept only if HasFlagPredicate
        // passes, then mapped by ExtensionExtractor2 and ExtensionExtractor3. The final value is
        // cast to PlaybackSpeed, so any other type throws ClassCastException inside the consumer.
        bvsn detailsStream = new bvsn(playerDataStream, detailsExtractor);
        Scheduler3 detailsHook = ErrorReporter6.j;
        HasFlagPredicate flagPredicate = new HasFlagPredicate();
        bvrj flaggedStream = new bvrj(detailsStream, flagPredicate);
        Scheduler3 filterHook = ErrorReporter6.j;
        ExtensionExtractor2 extensionExtractor = new ExtensionExtractor2();
        bvsn extensionStream = new bvsn(flaggedStream, extensionExtractor);
        Scheduler3 extensionHook = ErrorReporter6.j;
        ExtensionExtractor3 speedExtractor = new ExtensionExtractor3();
        Observable2 extensionsStream = new bvsn(extensionStream, speedExtractor);
        Scheduler3 speedHook = ErrorReporter6.j;
        ValueConsumer speedConsumer = playbackSpeed -> player.setPlaybackSpeed((PlaybackSpeed) playbackSpeed);
        ErrorPropagator speedErrors = new ErrorPropagator();
        bwhv speedSubscriber = new bwhv(speedConsumer, speedErrors, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            extensionsStream.subscribeActual(speedSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        Observable2 adLifecycleStream = streams.adLifecycleStream.getEvents();
        // Ad lifecycle events go to AdLifecycleConsumer, which holds this controller.
        AdLifecycleConsumer adConsumer = new AdLifecycleConsumer(this);
        ErrorPropagator adErrors = new ErrorPropagator();
        bwhv adSubscriber = new bwhv(adConsumer, adErrors, emptyAction);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            adLifecycleStream.subscribeActual(adSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // Eight handles in subscription order, starting with the delayed load and ending with the
        // ad lifecycle subscriber.
        return ImmutableList.of(loadDisposable, streamTypeObserver, screenModeObserver, stateSubscriber,
            configObserver, watchNextSubscriber, speedSubscriber, adSubscriber);
    }

}
