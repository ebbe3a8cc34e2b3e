/*
 * Carries out player control commands and hands out a cached PlaybackControlsAdapter that routes
 * media-control callbacks back into this controller. Each command logs an event through the
 * StateTracker before acting. Play and pause always go to the local PlayerController2. Dismiss
 * goes to the remote route when remoteSession is set. The constructor subscribes a
 * PausedStateListener built around this controller to the state holder's stream. play() does
 * nothing while paused is true.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.os.Build;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PlaybackController5 {

    /**
     * Other code sets this field, and while it is non-null the adapter sends skip-previous to its
     * session instead of the local player.
     */
    public QueueItem queueItem;
    /**
     * While this is non-null, the adapter sends skip-next to its session.
     */
    public DisabledEvent nextItem;
    /**
     * While this is non-null, dismiss acts on its MDX route instead of the local player.
     */
    public RemoteSession remoteSession;
    public final LoggerHelper loggerHelper;
    /**
     * Both providers are kept unresolved, so each command fetches the current instance at the
     * moment it runs.
     */
    public final Provider actionHandlerProvider;
    public final Provider playerProvider;
    private final PlaybackModality settings;
    private final SessionManager sessionManager;
    private PlaybackControlsAdapter controls;
    private final EventBus eventBus;
    public final StateTracker eventLogger;
    /**
     * Starts false, and while it is true play() returns without logging or playing.
     */
    public boolean paused = false;

    public PlaybackController5(Provider playerControllerProvider, Provider sessionListenerProvider, StateTracker playbackLoggerAdapter, PlaybackModality playbackSettings, SessionManager sessionManager, StateHolder stateHolder, LoggerHelper loggerHelper, EventBus eventBus, AppComponents appComponents) {
        // Each getClass() call here is a null check that throws NullPointerException on a null
        // argument. sessionManager, loggerHelper and eventBus are not checked.
        playerControllerProvider.getClass();
        this.playerProvider = playerControllerProvider;
        sessionListenerProvider.getClass();
        this.actionHandlerProvider = sessionListenerProvider;
        playbackLoggerAdapter.getClass();
        this.eventLogger = playbackLoggerAdapter;
        playbackSettings.getClass();
        this.settings = playbackSettings;
        this.sessionManager = sessionManager;
        this.loggerHelper = loggerHelper;
        this.eventBus = eventBus;
        appComponents.getClass();

        // Subscribe to the state stream; PlaybackStateListener keeps the paused flag in sync.
        bwkf rxProvider = stateHolder.stateStream;
        // Pairs the stream with a comparer, and the observer built below receives that comparer.
        DistinctStateSource distinctSource = new DistinctStateSource(rxProvider, bvnb.a);
        Scheduler3 streamHook = ErrorReporter6.notificationLocks;
        PausedStateListener stateListener = new PausedStateListener(this, playerControllerProvider);
        ValueConsumer errorConsumer = StreamCallbacks.onNext;
        Action5 completeAction = bvnb.c;
        // The callback observer takes the value listener, then an error consumer, then a
        // completion action.
        CallbackObserver callbackObserver = new CallbackObserver(stateListener, errorConsumer, completeAction);
        try {
            SubscribeHook subscriptionHook = ErrorReporter6.subscriptionHook;
            bvlu comparer = distinctSource.comparer;
            bvyz distinctObserver = new bvyz(callbackObserver, comparer);
            // The subscription is made inside the constructor, so the listener is live as soon as
            // the controller exists.
            distinctSource.source.subscribe(distinctObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * Creates the adapter on the first call and returns the same one afterwards. The method is
     * synchronized, so racing callers can't get two adapters.
     */
    public final synchronized PlaybackControlsBase getControls() {
        PlaybackControlsAdapter adapter = this.controls;
        if (adapter == null) {
            adapter = new PlaybackControlsAdapter(this);
            this.controls = adapter;
        }
        return adapter;
    }

    public final void dismiss() {
        this.eventLogger.log(EventType.PLAYER_CONTROL_DISMISS);
        // In background modality a token is also posted on the event bus, before the dismiss is
        // routed.
        if (this.settings.background) {
            this.eventBus.post(StubTokens.StubTokenThree);
        }
        RemoteSession session = this.remoteSession;
        if (session != null) {
            MdxRoute route = session.route;
            // For a connected route, sync-watch stops and the stored session info is cleared
            // asynchronously. The clear does not block dismiss.
            if (route.isConnected()) {
                MdxSessionImpl mdxSession = (MdxSessionImpl) route;
                SyncWatchController syncWatchController = (SyncWatchController) mdxSession.syncWatchProvider.get();
                syncWatchController.stop();
                MdxSessionInfoStorage mdxSessionInfoStorage = (MdxSessionInfoStorage) mdxSession.storageProvider.get();
                ClearStorageRequest request = new ClearStorageRequest();
                ListenableFuture clearFuture = mdxSessionInfoStorage.storage.clear(request);
                ClearStorageErrorHandler clearStorageErrorHandler = new ClearStorageErrorHandler();
                Executor executor = ExecutorHolder.foregroundNotificationProvider;
                Executor directExecutor = MoreExecutors.directExecutor();
                FutureCallbackAdapter callback = new FutureCallbackAdapter(ExecutorHolder.handler, null, clearStorageErrorHandler);

                ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot threadStateHolders = threadStateHolder.first;
                ThreadStateSlot threadStateHolders2 = threadStateHolder.second;
                long taskWrapperTypeId = TaskWrapper.defaultFlags;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan traceSpan = traceState.currentSpan;
                // With no current span, or only the no-op one, a root span is created so that the
                // callback runs under a trace.
                if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                    traceSpan = RootTrace.createRoot(traceState);
                }

                TracedFutureCallback wrapper = new TracedFutureCallback(traceSpan, callback);
                // On the direct executor the callback runs on whichever thread completes the clear
                // future.
                Futures.addCallback(clearFuture, wrapper, directExecutor);
            } else {
                // For a route that is not connected, an existing session is disconnected only
                // below API 33. On API 33 and above nothing happens.
                MdxSession mdxSession2 = ((MdxSessionImpl) route).session;
                if (mdxSession2 != null) {
                    if (Build.VERSION.SDK_INT < 33) {
                        mdxSession2.disconnect();
                    }
                } else {
                    // With no session at all, a warning is logged and nothing else is done.
                    basz sLogger = (basz) PrimesLoggerHolder.singletonLogger.atWarning().with(MetadataKeys.TAG, "MDX.DismissPlugin");
                    basz withSite = (basz) sLogger.withSite("com/google/android/libraries/youtube/mdx/remote/internal/MdxPlaybackControlDismissPlugin", "onDismissPlayback", 42, "MdxPlaybackControlDismissPlugin.java");
                    withSite.log("onDismissPlayback got called when mdx session isn't active");
                }
            }
        } else {
            ((PlayerController2) this.playerProvider.get()).dismiss();
        }
    }

    /**
     * Pause ignores the paused flag. It logs, clears pending session state, then pauses the local
     * player.
     */
    public final void pause() {
        this.eventLogger.log(EventType.PLAYER_CONTROL_PAUSE);
        this.sessionManager.clearPending();
        ((PlayerController2) this.playerProvider.get()).pause();
    }

    public final void play() {
        if (!paused) {
            this.eventLogger.log(EventType.PLAYER_CONTROL_PLAY);
            ((PlayerController2) this.playerProvider.get()).play();
        }
    }
}
