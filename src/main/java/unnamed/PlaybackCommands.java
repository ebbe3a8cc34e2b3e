/*
 * Main-thread commands that drive one PlaybackCore through start, next item, stop and state
 * capture. start announces the start on the owner's event bus, prepares the session, fills the
 * PlaybackState from the descriptor and then dispatches it. playNext reuses the existing starter
 * and falls back to start when there is none. stop resets that state and clears the starter, so
 * the next playNext goes through start again, and it detaches the player session before or after
 * the reset depending on experiment flag 45674556. buildState captures a PlaybackServiceState.
 */
package unnamed;

import android.os.Looper;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.state.PlaybackServiceState;

final class PlaybackCommands {
    /**
     * All commands read and change this owner's fields; the class keeps no state of its own.
     */
    final PlaybackCore owner;

    public PlaybackCommands(PlaybackCore owner) {
        this.owner = owner;
    }

    final void start(PlaybackStartDescriptor descriptor, PlaybackStateValue parameters) {
        // Looper.myLooper() is null on threads without a Looper, so those threads throw here too,
        // before anything on the owner changes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlaybackCore owner = this.owner;
        // A new PlayerStartEvent is registered on the bus and then posted through an
        // EventDispatcher under EventBus.defaultKey, with false as the second post argument.
        Object foreground = new PlayerStartEvent();
        foreground.getClass().getSimpleName();
        EventBus bus = owner.eventBus;
        bus.register(foreground);
        EmptyHolder holder = bus.emptyHolder;
        bus.post(TaskWrapper.wrap(new EventDispatcher(bus, EventBus.defaultKey, foreground)), false);
        // parameters may be null. The latency tick is logged only when they are present and carry
        // a logger, and they must be a PlaybackStartParametersImpl or the cast throws.
        if (parameters != null) {
            LatencyActionLogger logger = ((PlaybackStartParametersImpl) parameters).latencyActionLogger;
            if (logger != null) logger.logTickForEvent(LatencyEvent.PLAYER_INITIALIZED);
        }
        owner = this.owner;
        owner.callbacks.notifyReady();
        owner.sessionMonitor.bind(owner.modalityState);
        owner.prepareSession();
        // Session options are published only after the monitor is bound to the modality state and
        // the session is prepared.
        SessionOptions opts = new SessionOptions(true, owner.settings.value);
        owner.publisher.publish(opts);

        // The descriptor, parameters and video type are stored before the starter is created and
        // initialize is called. A non-null starter is what lets a later playNext skip start.
        PlaybackState state = owner.playbackState;
        state.descriptor = descriptor;
        state.params = parameters;
        state.videoType = descriptor.videoData.videoType;
        state.starter = ((PlaybackStarterSelector) state.starterProvider.get()).createStarter(descriptor);
        state.initialize();

        // The NAVIGATION event is posted only when the descriptor's videoData has navigate set,
        // after the state is initialized, and with true as the second post argument.
        if (descriptor.videoData.navigate) {
            bus = owner.eventBus;
            PlaybackEvent foreground2 = PlaybackEvent.NAVIGATION;
            foreground2.getClass().getSimpleName();
            bus.register(foreground2);
            EmptyHolder holder2 = bus.emptyHolder;
            bus.post(TaskWrapper.wrap(new EventDispatcher(bus, EventBus.defaultKey, foreground2)), true);
        }
        owner = this.owner;
        // Screen, control and autoplay telemetry flags are copied from videoData before the
        // descriptor is dispatched; the session starter runs last.
        boolean keepScreenOn = descriptor.videoData.keepScreenOn;
        PlaybackTelemetry telemetry = owner.telemetry;
        telemetry.setKeepScreenOn(keepScreenOn);
        telemetry.setHideControls(descriptor.videoData.hideControls);
        telemetry.setAutoplay(descriptor.videoData.autoplay);
        owner.dispatcher.dispatch(descriptor, parameters);
        owner.sessionStarter.start();
    }

    final void playNext(PlaybackStartDescriptor descriptor, PlaybackStateValue parameters, boolean restarting) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlaybackCore owner = this.owner;
        PlaybackState state = owner.playbackState;
        // A null starter means start has not run or stop has cleared it. The call then becomes a
        // full start, and restarting is ignored.
        if (state.starter == null) {
            start(descriptor, parameters);
            return;
        }
        // The router's pending item is dropped on every playNext that gets past the starter check.
        owner.router.pendingItem = null;
        if (parameters != null) {
            LatencyActionLogger logger = ((PlaybackStartParametersImpl) parameters).latencyActionLogger;
            if (logger != null) logger.logTickForEvent(LatencyEvent.PLAY_NEXT_INITIALIZED);
        }
        // On restart the pending start callback is detached, with its callback nulled before the
        // holder is dropped, and the state is then reset.
        if (restarting) {
            PlaybackStarter starter = owner.playbackStarter;
            StartCallbackHolder old = starter.startCallback;
            if (old != null) { old.callback = null; starter.startCallback = null; }
            state.reset();
        }
        // restartPlayback runs only when DeviceUtil.isEnabled reports true for the owner's
        // context.
        if (DeviceUtil.isEnabled(owner.context)) {
            owner.restartPlayback();
        }
        PlayerController3 playerSession = owner.playerSession;
        VideoPlayer player = playerSession.player;
        // Unlike start, this path dispatches without creating a new starter or posting bus events.
        owner.dispatcher.dispatch(descriptor, parameters);
    }

    final void stop() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlaybackCore owner = this.owner;
        FlagValues flags = owner.flagHolder.flags;
        int flagOffset = flags.offset + 27;
        if (flagOffset >= 0) {
            boolean earlyEnabled = FlagRegistry.state.enabled;
        }
        FlagState flagState = FlagRegistry.state;
        boolean enabled = flagState.enabled;
        ConfigHolder configHolder = flags.configSource;
        ExperimentFlag matchedFlag = null;
        // Without a config holder the session is detached at once and the flag is never read. With
        // a holder, the snapshot's flag decides whether the detach happens before or after the
        // reset.
        if (configHolder != null) {
            ConfigSnapshot snapshot;
            if (configHolder.config == null) {
                // Blocks until the config value is available, falling back to the default instance.
                SingleValue configFuture = configHolder.configFuture;
                Object fallback = ConfigSnapshot.defaultInstance;
                FirstValueObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                    configFuture.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // blockingGet waits for the first value, and a null value falls back to
                // ConfigSnapshot.defaultInstance.
                Object value = observer.blockingGet();
                snapshot = (ConfigSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = configHolder.config;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            // A snapshot without experiment config uses ExperimentConfig.DEFAULT_INSTANCE.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45674556L);
            // With experiment 45674556 enabled, the session is detached after the state reset instead.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                owner.playerSession.detach();
            }
        } else {
            owner.playerSession.detach();
        }
        // Nulling the holder's callback before dropping the holder means any other reference to
        // that holder no longer reaches the callback.
        PlaybackStarter starter = owner.playbackStarter;
        StartCallbackHolder old = starter.startCallback;
        if (old != null) { old.callback = null; starter.startCallback = null; }
        PlaybackState state = owner.playbackState;
        state.reset();
        starter.errorDialogController.dialogState.visible = false;
        old = starter.startCallback;
        if (old != null) { old.callback = null; starter.startCallback = null; }
        state.reset();
        // Clearing the starter and the pending fields makes the next playNext run a full start.
        state.starter = null;
        state.pendingState = null;
        state.pendingResponse = null;
        state.pendingOptions = null;
        state.descriptor = null;
        state.params = null;
        if (flagOffset >= 0) {
            boolean lateEnabled = flagState.enabled;
        }
        boolean enabledAgain = flagState.enabled;
        // The config is resolved again after the reset in the same way, blocking if it is still
        // unset.
        if (configHolder != null) {
            ConfigSnapshot snapshot;
            if (configHolder.config == null) {
                SingleValue configFuture = configHolder.configFuture;
                Object fallback = ConfigSnapshot.defaultInstance;
                FirstValueObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.singleSubscribeHook;
                    configFuture.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                snapshot = (ConfigSnapshot) (value != null ? value : fallback);
            } else {
                snapshot = configHolder.config;
            }
            ExperimentConfig experimentConfig = snapshot.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45674556L);
            if (flag != null) {
                matchedFlag = flag;
            }
            // Only an enabled flag (valueCase 1 and true) detaches here, after the reset. This is
            // the other half of the check made before the reset.
            if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                owner.playerSession.detach();
            }
        }
        // Playback is stopped with false and 12, and the player session is reset last.
        owner.stopPlayback(false, 12);
        owner.playerSession.reset();
    }

    final PlaybackServiceState buildState(Parcelable parcelable) {
        PlaybackCore owner = this.owner;
        PlayerController3 playerSession = owner.playerSession;
        VideoPlayer player = playerSession.player;
        // With no player, the state holds only the modality state and the audio manager's
        // restorable state. With a player, it holds the descriptor, the given parcelable and the
        // player's saved state, and no modality state.
        if (player == null) {
            return new PlaybackServiceState(null, owner.modalityState.getModalityState(),
                    null, null, owner.audioManager.restorableState);
        }
        PlaybackState state = owner.playbackState;
        return new PlaybackServiceState(state.descriptor, null, parcelable,
                player.getSavedState(), owner.audioManager.restorableState);
    }
}
