/*
 * Connects a player view inflated from the layout to a shared playback service across the fragment
 * lifecycle. onStart subscribes handlers to the state, playback, session, stage, audio-only and
 * geometry streams, keeps them in a disposable bag, and then calls onViewLaidOut. If the view has
 * no size yet, a global layout listener is added instead. Once the view has a size, its media view
 * is attached, the service geometry flags are synced, and playback starts from a descriptor or
 * resumes saved state. onStop and onDestroy both call releasePlayer, which stops the player or
 * hands it off and clears the fragment's flags.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.state.PlaybackServiceState;
import com.google.android.libraries.youtube.player.ui.PlayerView;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Provider;

import unnamed.ActivityModeMonitor;
import unnamed.AppEventDispatcher;
import unnamed.AudioOnlyEvent;
import unnamed.BackgroundPendingListener;
import unnamed.CallbackObserver;
import unnamed.Cancelable;
import unnamed.ClassLogger;
import unnamed.Deferred;
import unnamed.DefaultHandlers;
import unnamed.DeviceCapabilities;
import unnamed.DispatchTask;
import unnamed.DisposableBag;
import unnamed.ElapsedTimer;
import unnamed.ValueConsumer;
import unnamed.EventErrorHandler;
import unnamed.EventStream;
import unnamed.bwkf;
import unnamed.Exceptions;
import unnamed.HandlerRegistry;
import unnamed.HiddenObserver;
import unnamed.HiddenStream;
import unnamed.InjectedFragment;
import unnamed.ScopedProvider;
import unnamed.Mapper;
import unnamed.MediaStateHolder;
import unnamed.MediaView;
import unnamed.MediaViewHandle;
import unnamed.NetLogTags;
import unnamed.PairMapper;
import unnamed.PlaybackContext;
import unnamed.PlaybackContextHolder;
import unnamed.PlaybackController;
import unnamed.PlaybackEventHandler;
import unnamed.PlaybackService;
import unnamed.PlaybackStartingEvent;
import unnamed.PlayerComponent;
import unnamed.PlayerEventBus;
import unnamed.PlayerEventSubscriber;
import unnamed.PlayerFlags;
import unnamed.PlayerGeometryEvent;
import unnamed.PlayerGeometryState;
import unnamed.PlayerLayoutListener;
import unnamed.PlayerListener;
import unnamed.PlayerMode;
import unnamed.PlayerModeState;
import unnamed.PlayerStageEventHandler;
import unnamed.PlayerStoppedEvent;
import unnamed.PlayerViewHolder;
import unnamed.SessionEventHandler;
import unnamed.StageChangedEvent;
import unnamed.StageEventErrorHandler;
import unnamed.StageGeometry;
import unnamed.StateEventHandler;
import unnamed.SurfaceMediaView;
import unnamed.TaskWrapper;
import unnamed.VideoLoadState;
import unnamed.VideoPlayer;
import unnamed.VideoStageEvent;
import unnamed.VideoStageEventConsumer;
import unnamed.VideoSurface;
import unnamed.VideoSize;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.Scheduler3;

/**
 * Hosts the {@link PlayerView} and connects it to the playback service.
 */
public class PlayerFragment extends InjectedFragment implements PlayerEventSubscriber {
    public static final ClassLogger logger = ClassLogger.create();
    /**
     * Bundle key for the parcelable service state that onCreateView reads back.
     */
    private static final String PLAYER_STATE_KEY = "playback_service_state";
    private static final String SAVED_STATE_KEY = "current_player_state_event";

    /**
     * onStart subscribes only while this bag is empty, and onDestroy disposes it.
     */
    private final DisposableBag subscriptions = new DisposableBag();
    /**
     * Started in the constructor; logWithTimestamp reports milliseconds elapsed since then.
     */
    private final ElapsedTimer timer;

    /**
     * Set by setPlaybackStartDescriptor before the view is ready, read by onViewLaidOut, and reset
     * by releasePlayer.
     */
    public boolean playbackPending = false;
    /**
     * Restored in onCreateView, then used once by onViewLaidOut and nulled.
     */
    private PlaybackServiceState savedServiceState;
    /**
     * Starts at 3 and is carried through the saved-state bundle unchanged.
     */
    public int playerStateEvent = 3;

    /**
     * True only between an onViewLaidOut that found a size and the next releasePlayer.
     */
    private boolean viewReady = false;
    /**
     * Set in onStop when background play is on and cleared in onStart. While it is set, leaving
     * picture-in-picture turns background mode off.
     */
    private boolean backgroundPending;

    public PlaybackController playbackController;
    public PlayerView playerView;
    public AppEventDispatcher eventLogger;
    public PlayerStageEventHandler stageEventHandler;
    public PlayerViewHolder playerViewHolder;
    public PlayerListener playerListener;
    public PlayerFlags featureFlags;
    public ActivityModeMonitor connectivityMonitor;
    public Deferred playerConfigProvider;
    public DeviceCapabilities deviceCapabilities;
    public PlaybackService playbackService;
    public Provider mediaStateProvider;
    public PlayerEventBus playbackComponents;

    public PlaybackStartDescriptor playbackStartDescriptor;

    /**
     * The timer starts here, so every logged timestamp counts from the fragment's construction
     * rather than from onStart.
     */
    public PlayerFragment() {
        super();
        ElapsedTimer startedTimer = new ElapsedTimer();
        startedTimer.running = true;
        startedTimer.startTime = SystemClock.elapsedRealtime();
        timer = startedTimer;
        backgroundPending = false;
    }

    @Override
    public final Cancelable[] createSubscriptions(PlayerEventBus playbackComponents) {
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // On a recreated fragment the saved event replaces the default 3, and the service state
        // waits in savedServiceState until the view is laid out.
        if (savedInstanceState != null) {
            playerStateEvent = savedInstanceState.getInt(SAVED_STATE_KEY);
            savedServiceState =
                    (PlaybackServiceState) savedInstanceState.getParcelable(PLAYER_STATE_KEY);
        }

        View view = inflater.inflate(R.layout.unplugged_player_fragment, container, false);
        playerView = view.findViewById(R.id.unplugged_player);
        // The holder shares this view until onDestroy sets it back to null.
        playerViewHolder.view = playerView;

        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVED_STATE_KEY, playerStateEvent);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Returning to the foreground cancels the background hand-off flagged in onStop.
        backgroundPending = false;

        // An empty bag marks the first start, so a stop followed by a restart does not add a
        // second set of observers on top of the first.
        if (subscriptions.size() == 0) {
            PlayerEventBus events = this.playbackComponents;
            ArrayList<Cancelable> fragmentSubscriptions = new ArrayList<>();

            // Each observer pairs a value handler with an error handler and is kept as a
            // Cancelable, so that disposing the bag ends it.
            EventStream stateEvents = events.videoEvents().stateEvents;
            CallbackObserver stateObserver =
                    new CallbackObserver(new StateEventHandler(this), new EventErrorHandler());
            // A NullPointerException passes through unchanged. Any other throwable goes through
            // rethrowIfFatal, is reported to ErrorReporter6.onError, and is then rethrown as the
            // cause of a new NullPointerException, so callers only ever see that type. Every
            // subscribe below repeats this block.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                stateEvents.subscribeActual(stateObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            fragmentSubscriptions.add(stateObserver);

            EventStream playbackEvents = events.videoEvents().playbackEvents;
            CallbackObserver playbackObserver =
                    new CallbackObserver(new PlaybackEventHandler(), new EventErrorHandler());
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                playbackEvents.subscribeActual(playbackObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            fragmentSubscriptions.add(playbackObserver);

            EventStream sessionEvents = events.sessionEvents();
            CallbackObserver sessionObserver =
                    new CallbackObserver(new SessionEventHandler(this), new EventErrorHandler());
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                sessionEvents.subscribeActual(sessionObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            fragmentSubscriptions.add(sessionObserver);

            // This fragment's stage consumer is subscribed only when background play is enabled,
            // and its errors go to the shared missing-error handler instead of an
            // EventErrorHandler.
            if (this.featureFlags.backgroundPlayEnabled()) {
                EventStream stageEvents = events.videoEvents().stageEvents;
                CallbackObserver stageObserver = new CallbackObserver(
                        new VideoStageEventConsumer(this), DefaultHandlers.missingErrorHandler);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    stageEvents.subscribeActual(stageObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException(
                            "Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                fragmentSubscriptions.add(stageObserver);
            }
            // The first batch holds four observers when background play is on and three when it is
            // off.
            subscriptions.addAll(
                    fragmentSubscriptions.toArray(new Cancelable[fragmentSubscriptions.size()]));

            // The stage stream is subscribed again here for the stage event handler, so with
            // background play on it has two observers.
            PlayerStageEventHandler handler = this.stageEventHandler;
            PlayerEventBus components = this.playbackComponents;
            // Slots in order: video stage, audio-only, geometry.
            Cancelable[] stageSubscriptions = new Cancelable[3];

            EventStream videoStageEvents = components.videoEvents().stageEvents;
            ValueConsumer videoStageConsumer =
                    event -> handler.handleVideoStageEvent((VideoStageEvent) event);
            CallbackObserver videoStageObserver =
                    new CallbackObserver(videoStageConsumer, new StageEventErrorHandler());
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                videoStageEvents.subscribeActual(videoStageObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            stageSubscriptions[0] = videoStageObserver;

            EventStream audioOnlyEvents = components.playerEvents().audioOnlyEvents;
            ValueConsumer audioOnlyConsumer =
                    event -> handler.handleUserinducedAudioOnlyEvent((AudioOnlyEvent) event);
            CallbackObserver audioOnlyObserver =
                    new CallbackObserver(audioOnlyConsumer, new StageEventErrorHandler());
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                audioOnlyEvents.subscribeActual(audioOnlyObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            stageSubscriptions[1] = audioOnlyObserver;

            // Geometry events come as a different stream type, so the observer is wrapped in a
            // HiddenObserver and subscribed to the wrapped source directly, not through
            // subscribeActual.
            bwkf geometryEvents = components.playerEvents().geometryEvents;
            HiddenStream hiddenGeometryEvents = new HiddenStream(geometryEvents);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            ValueConsumer geometryConsumer =
                    event -> handler.handlePlayerGeometryEvent((PlayerGeometryEvent) event);
            CallbackObserver geometryObserver =
                    new CallbackObserver(geometryConsumer, new StageEventErrorHandler());
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                HiddenObserver hiddenObserver = new HiddenObserver(geometryObserver);
                hiddenGeometryEvents.source.subscribe(hiddenObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // The bag keeps the inner observer, not its HiddenObserver wrapper.
            stageSubscriptions[2] = geometryObserver;
            subscriptions.addAll(stageSubscriptions);

            // The scoped provider creates its instance on first use and returns the same one after
            // that. The handle returned by connect joins the bag and is disposed with the other
            // subscriptions.
            ScopedProvider mediaState = (ScopedProvider) this.mediaStateProvider;
            Object mediaStateInstance = mediaState.instance;
            subscriptions.add(((MediaStateHolder) (mediaStateInstance == ScopedProvider.UNINITIALIZED
                    ? mediaState.initialize() : mediaStateInstance)).connect());
        }

        // With a size already known, the attach happens right here. Otherwise a listener holding
        // this fragment is added, to wait for a global layout pass.
        if (!onViewLaidOut()) {
            playerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new PlayerLayoutListener(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        logWithTimestamp("onResume, moving to foreground.");
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is released on every stop; the background flag only decides between flagging
        // a hand-off and publishing a stop event.
        releasePlayer();

        if (featureFlags.backgroundPlayEnabled()) {
            backgroundPending = true;
        } else {
            // Without background play a PlayerStoppedEvent is recorded and dispatched with false
            // as the last argument, where startPlayback passes true.
            AppEventDispatcher dispatcher = this.eventLogger;
            PlayerStoppedEvent event = new PlayerStoppedEvent();
            Class eventClass = event.getClass();
            Object key = AppEventDispatcher.DEFAULT_KEY;
            eventClass.getSimpleName();
            dispatcher.record(event);
            HandlerRegistry registry = dispatcher.registry;
            dispatcher.dispatch(TaskWrapper.wrap(new DispatchTask(dispatcher, key, event)), false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // releasePlayer already ran in onStop, so in a normal stop-then-destroy sequence it runs
        // twice, the second time after subscriptions are disposed and the view holder is cleared.
        subscriptions.dispose();
        playerViewHolder.view = null;
        releasePlayer();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        // With no service, only a warning is logged and no geometry changes.
        if (playbackService == null) {
            logger.atWarning()
                    .withSource("com/google/android/apps/youtube/unplugged/features/watch/PlayerFragment",
                            "onPictureInPictureModeChanged", 230, "PlayerFragment.java")
                    .logWithBoolean(
                            "PlaybackService not available while [enteringPictureInPicture=%s]",
                            inPictureInPictureMode);
            return;
        }
        if (!inPictureInPictureMode) {
            if (backgroundPending) {
                // Background mode is switched off only when leaving picture-in-picture while a
                // hand-off is pending; the 19 is passed as given.
                playbackService.updateBackgroundMode(false, 19);
            }
        }
        PlayerGeometryState geometry = playbackService.geometry;
        // Geometry is republished only when the flag actually flips, so repeated callbacks with
        // the same mode publish nothing. The event carries the recomputed viewport width and
        // height, both geometries, the surface check, the cropped flag and the layout tag, and
        // observers are notified after it is published.
        if (inPictureInPictureMode != geometry.pictureInPicture) {
            geometry.pictureInPicture = inPictureInPictureMode;
            VideoSize dimensions = geometry.viewportDimensions();
            StageGeometry videoGeometry = geometry.videoGeometry();
            StageGeometry viewGeometry = geometry.viewGeometry();
            int width = dimensions.width;
            int height = dimensions.height;
            MediaView mediaView = geometry.mediaView;
            VideoSurface surface;
            // A missing media view or surface gives false instead of throwing; the cast requires
            // the media view to be a SurfaceMediaView.
            boolean surfaceValid = mediaView != null
                    && (surface = ((SurfaceMediaView) mediaView).surface) != null
                    && surface.isValid();
            PlayerGeometryEvent event = new PlayerGeometryEvent(videoGeometry, viewGeometry,
                    width, height, surfaceValid, geometry.cropped, geometry.layoutTag);
            geometry.owner.geometrySubject.publish(event);
            geometry.changeNotifier.notifyObservers();
        }
    }

    /**
     * Attaches the player to the view once it has a size.
     *
     * @return false if the view has not been laid out yet
     */
    public final boolean onViewLaidOut() {
        // Both sides must be positive: a view sized 1080 by 0 still counts as not laid out, and
        // the method returns false without changing anything.
        if (playerView.getWidth() > 0 && playerView.getHeight() > 0) {
            viewReady = true;

            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // Any pending background release on the listener is cleared before the service's
            // attach runnable is posted to its handler.
            BackgroundPendingListener listener = playbackService.backgroundListener;
            if (listener != null) {
                listener.pending = false;
            }
            playbackService.handler.post(playbackService.attachRunnable);

            MediaView mediaView = playerView.mediaView;
            // A player view without a media view fails here, before the controller attach.
            if (mediaView == null) {
                throw new NullPointerException("Null mediaView");
            }
            MediaViewHandle mediaViewHandle = new MediaViewHandle(mediaView);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            playbackService.playerController.attachMediaView(mediaViewHandle, playerListener);

            // Stage bookkeeping runs only when the service already holds a player.
            VideoPlayer player = playbackService.playerSlot.player;
            if (player != null) {
                ScopedProvider contextProvider =
                        (ScopedProvider) ((PlayerComponent) player.component()).playbackContextProvider;
                Object contextInstance = contextProvider.instance;
                PlaybackContext playbackContext = ((PlaybackContextHolder) (contextInstance
                        == ScopedProvider.UNINITIALIZED ? contextProvider.initialize() : contextInstance)).context;

                // The tracker is refreshed first, so the StageChangedEvent carries its current
                // stage.
                playbackService.stageTracker.refresh();
                playbackService.stageChanges.accept(
                        new StageChangedEvent(true, playbackService.stageTracker.currentStage));

                VideoPlayer currentPlayer = playbackService.playerSlot.player;
                // A player that is missing or not yet prepared, while the load monitor already
                // reports a loaded video or watch state, gets stage 1 marked as both started and
                // loaded.
                final boolean awaitingPrepare = currentPlayer == null || !currentPlayer.isPrepared();
                if (awaitingPrepare
                        && Arrays.asList(VideoLoadState.VIDEO_PLAYBACK_LOADED, VideoLoadState.VIDEO_WATCH_LOADED)
                        .contains(playbackService.loadStateMonitor.currentState)) {
                    playbackService.stageTracker.markStarted(1);
                    playbackService.stageTracker.markLoaded(1);
                }
            }

            ScopedProvider modeProvider = (ScopedProvider) this.playerConfigProvider;
            Object modeInstance = modeProvider.instance;
            PlayerMode mode = ((PlayerModeState) (modeInstance == ScopedProvider.UNINITIALIZED
                    ? modeProvider.initialize() : modeInstance)).mode;
            // FULLSCREEN and PICTURE_IN_PICTURE both set the fullscreen flag; every other mode
            // clears it.
            final boolean isFullscreen =
                    mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE;
            PlayerGeometryState geometry = playbackService.geometry;
            // Same publish-on-change block as in onPictureInPictureModeChanged, applied to the
            // fullscreen flag.
            if (isFullscreen != geometry.fullscreen) {
                geometry.fullscreen = isFullscreen;
                VideoSize dimensions = geometry.viewportDimensions();
                StageGeometry videoGeometry = geometry.videoGeometry();
                StageGeometry viewGeometry = geometry.viewGeometry();
                int width = dimensions.width;
                int height = dimensions.height;
                MediaView geometryMediaView = geometry.mediaView;
                VideoSurface surface;
                boolean surfaceValid = geometryMediaView != null
                        && (surface = ((SurfaceMediaView) geometryMediaView).surface) != null
                        && surface.isValid();
                PlayerGeometryEvent event = new PlayerGeometryEvent(videoGeometry, viewGeometry,
                        width, height, surfaceValid, geometry.cropped, geometry.layoutTag);
                geometry.owner.geometrySubject.publish(event);
                geometry.changeNotifier.notifyObservers();
            }

            PlaybackService service = this.playbackService;
            boolean inPictureInPicture = connectivityMonitor.isInPictureInPicture();
            PlayerGeometryState pipGeometry = service.geometry;
            // The picture-in-picture flag is synced from the activity mode monitor, and geometry
            // is published only when it changes.
            if (inPictureInPicture != pipGeometry.pictureInPicture) {
                pipGeometry.pictureInPicture = inPictureInPicture;
                VideoSize dimensions = pipGeometry.viewportDimensions();
                StageGeometry videoGeometry = pipGeometry.videoGeometry();
                StageGeometry viewGeometry = pipGeometry.viewGeometry();
                int width = dimensions.width;
                int height = dimensions.height;
                MediaView geometryMediaView = pipGeometry.mediaView;
                VideoSurface surface;
                boolean surfaceValid = geometryMediaView != null
                        && (surface = ((SurfaceMediaView) geometryMediaView).surface) != null
                        && surface.isValid();
                PlayerGeometryEvent event = new PlayerGeometryEvent(videoGeometry, viewGeometry,
                        width, height, surfaceValid, pipGeometry.cropped, pipGeometry.layoutTag);
                pipGeometry.owner.geometrySubject.publish(event);
                pipGeometry.changeNotifier.notifyObservers();
            }

            // Start order: a pending descriptor plays first. Otherwise, only on a device that does
            // not stop the player on hide, a stored descriptor plays if the current player has no
            // loaded video, or, with no descriptor, a saved service state is restored and playback
            // resumed. On devices that stop the player on hide, nothing starts unless playback was
            // pending.
            if (playbackPending && playbackStartDescriptor != null) {
                startPlayback(playbackStartDescriptor);
            } else if (!deviceCapabilities.stopsPlayerOnHide()) {
                if (playbackStartDescriptor != null) {
                    VideoPlayer loadedPlayer = playbackService.playerSlot.player;
                    // A null player and a player with no loaded video both count as nothing
                    // loaded.
                    if ((loadedPlayer != null ? loadedPlayer.loadedVideo() : null) == null) {
                        startPlayback(playbackStartDescriptor);
                    }
                } else if (savedServiceState != null) {
                    // Restore the state saved before the view was recreated.
                    playbackController.restoreState(savedServiceState);
                    // Nulled so a later layout pass does not restore the same state a second time.
                    savedServiceState = null;
                    playbackService.resumePlayback();
                }
            }

            return true;
        } else {
            return false;
        }
    }

    private void startPlayback(final PlaybackStartDescriptor playbackStartDescriptor) {
        // The PlaybackStartingEvent is dispatched before the start time is checked, so it goes out
        // even for a descriptor that is then rejected.
        AppEventDispatcher dispatcher = this.eventLogger;
        PlaybackStartingEvent event = new PlaybackStartingEvent();
        Class eventClass = event.getClass();
        Object key = AppEventDispatcher.DEFAULT_KEY;
        eventClass.getSimpleName();
        dispatcher.record(event);
        HandlerRegistry registry = dispatcher.registry;
        dispatcher.dispatch(TaskWrapper.wrap(new DispatchTask(dispatcher, key, event)), true);

        logWithTimestamp("loading playback: %s", playbackStartDescriptor);
        // A negative start time such as -1 ends here with a severe log, and the controller is
        // never asked to play; zero is accepted.
        if (playbackStartDescriptor.params.startTime < 0L) {
            logger.atSevere()
                    .withSource("com/google/android/apps/youtube/unplugged/features/watch/PlayerFragment",
                            "playFromDescriptor", 195, "PlayerFragment.java")
                    .logWithLong("Cannot load descriptor, start time is illegal: %s",
                            playbackStartDescriptor.params.startTime);
            return;
        }

        playbackController.play(playbackStartDescriptor);
    }

    /**
     * Sets the descriptor to play. Playback starts right away if the view is ready, otherwise
     * once it has been laid out.
     *
     * @param playbackStartDescriptor video descriptor to play
     */
    public final void setPlaybackStartDescriptor(PlaybackStartDescriptor playbackStartDescriptor) {
        // Descriptors are compared with equals, so an equal one passed again is ignored and does
        // not restart playback.
        if (playbackStartDescriptor != null &&
                playbackStartDescriptor.equals(this.playbackStartDescriptor)) {
            logger.atInfo()
                    .withSource("com/google/android/apps/youtube/unplugged/features/watch/PlayerFragment",
                            "setPlaybackStartDescriptor", 168, "PlayerFragment.java")
                    .log("playbackStartDescriptor has not changed, not calling playFromDescriptor()");
            return;
        }

        // The field is overwritten before the null check, so a null call clears the stored
        // descriptor and onViewLaidOut then has nothing to play from it.
        this.playbackStartDescriptor = playbackStartDescriptor;
        if (playbackStartDescriptor == null) {
            logger.atWarning()
                    .withSource("com/google/android/apps/youtube/unplugged/features/watch/PlayerFragment",
                            "setPlaybackStartDescriptor", 176, "PlayerFragment.java")
                    .log("setPlaybackStartDescriptor called with empty descriptor");
            return;
        }

        // Before layout the descriptor only waits; playbackPending tells onViewLaidOut to start
        // it.
        if (viewReady) {
            startPlayback(playbackStartDescriptor);
        } else {
            playbackPending = true;
        }
    }

    /**
     * Leaves picture-in-picture first, then shuts the service down, stops the player or leaves it
     * running. It then resets the fragment's flags and stops playback or defers that to the
     * background listener.
     */
    private void releasePlayer() {
        PlayerGeometryState geometry = playbackService.geometry;
        // Picture-in-picture is forced off using the same publish block as above.
        if (geometry.pictureInPicture) {
            geometry.pictureInPicture = false;
            VideoSize dimensions = geometry.viewportDimensions();
            StageGeometry videoGeometry = geometry.videoGeometry();
            StageGeometry viewGeometry = geometry.viewGeometry();
            int width = dimensions.width;
            int height = dimensions.height;
            MediaView mediaView = geometry.mediaView;
            VideoSurface surface;
            boolean surfaceValid = mediaView != null
                    && (surface = ((SurfaceMediaView) mediaView).surface) != null
                    && surface.isValid();
            PlayerGeometryEvent event = new PlayerGeometryEvent(videoGeometry, viewGeometry,
                    width, height, surfaceValid, geometry.cropped, geometry.layoutTag);
            geometry.owner.geometrySubject.publish(event);
            geometry.changeNotifier.notifyObservers();
        }

        Activity activity = getActivity();
        // A missing activity is treated like a finishing one.
        boolean finishingActivity = activity == null || activity.isFinishing();
        // The service shuts down only when the activity is finishing and the geometry is retained;
        // in every other case the player may only be stopped.
        if (finishingActivity && playbackService.geometry.retained) {
            playbackService.shutDown();
        } else {
            // A player that keeps playing in the background is only stopped when the device
            // requires it.
            boolean stopPlayer;
            if (featureFlags.backgroundPlayEnabled()) {
                VideoPlayer player = playbackService.playerSlot.player;
                // With background play, a player that is playing in the background keeps going
                // unless the device stops players on hide, and a null player means stop.
                stopPlayer = player == null || !player.isPlayingInBackground()
                        || deviceCapabilities.stopsPlayerOnHide();
            } else {
                stopPlayer = deviceCapabilities.stopsPlayerOnHide();
            }
            if (stopPlayer) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                playbackService.playerController.stop();
            }
        }

        // Reset so that a descriptor set after this waits for the next layout instead of playing
        // at once.
        playbackPending = false;

        viewReady = false;
        PlaybackService service = this.playbackService;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlayerGeometryState state = service.geometry;
        // The service stops playback here only when the geometry is neither retained nor
        // suspended.
        if (!state.retained && !state.suspended) {
            if (service.playerController.state == 3) {
                // In the background pending state the listener completes the release.
                BackgroundPendingListener listener = service.backgroundListener;
                if (listener == null) {
                    Log.w(NetLogTags.TAG, "In background pending state with no listener!", null);
                    return;
                }
                listener.pending = true;
                // The listener receives the same finishing value that stopPlayback would otherwise
                // have received.
                listener.finishing = finishingActivity;
                return;
            }
            // Outside that state playback stops directly and the listener reference is dropped.
            service.stopPlayback(finishingActivity);
            service.backgroundListener = null;
        }
    }

    public final void logWithTimestamp(String message, Object... parameters) {
        // The message is formatted before logging, so a format mismatch throws before anything is
        // logged. The timestamp is milliseconds since construction: a timer started at 5000 and
        // logging at 7300 gives ts=2300, while a timer that is not running gives the negated start
        // time.
        message = String.format(message, parameters);
        logger.atInfo()
                .withSource("com/google/android/apps/youtube/unplugged/features/watch/PlayerFragment",
                        "tslog", 346, "PlayerFragment.java")
                .logWithLongAndObject("[ts=%d] %s",
                        timer.running ? SystemClock.elapsedRealtime() - timer.startTime : -timer.startTime,
                        message);
    }

}
