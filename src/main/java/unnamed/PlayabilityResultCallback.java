/*
 * Decides what happens once a playability result arrives for a player response. onError logs the
 * exception and calls the listener's onError. onResponse works under the lock of the controller's
 * PlayerStartCoordinator and does nothing unless a current player exists; it then resolves a
 * PlayerConfig, blocking on the flag holder's config source if no config is stored yet, and the
 * config's dispatchOnExecutor flag chooses between two switches on result.status. With the flag,
 * dispatch and the offline live stream case are handed to background tasks; without it, dispatch,
 * reportError and startPlaybackFromMain run inline.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.concurrent.Executor;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * One instance per load; the tasks it queues read controller back from it, and all its fields are
 * final.
 */
final class PlayabilityResultCallback implements LoadCallback {

    final PlayerResponseModel playerResponse;
    final PlayerResponseReadyListener listener;
    final PlaybackStartDescriptor playbackStartDescriptor;
    /**
     * Passed on unchanged to startPlaybackFromMain and to the offline and start tasks.
     */
    final LatencyActionLogger playabilityCallback;
    /**
     * Supplies the playback state lock, flag holder, executors and the dispatch, start and report
     * methods used below.
     */
    final PlaybackStarter2 controller;

    public PlayabilityResultCallback(PlaybackStarter2 controller, PlayerResponseModel playerResponse, PlayerResponseReadyListener listener, PlaybackStartDescriptor playbackStartDescriptor, LatencyActionLogger playabilityCallback) {
        this.playerResponse = playerResponse;
        this.listener = listener;
        this.playbackStartDescriptor = playbackStartDescriptor;
        this.playabilityCallback = playabilityCallback;
        this.controller = controller;
    }

    /**
     * Errors are logged and the listener is told; no playback starts.
     */
    @Override
    public final void onError(Object obj, Exception errorState) {
        // A null exception appears in the message as the text "null".
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                "Could not get playability result: " + String.valueOf(errorState != null ? errorState : "null"));
        this.listener.onError();
    }

    @Override
    public final void onResponse(Object obj, Object obj2) {
        PlaybackStarter2 controller = this.controller;
        PlayerStartCoordinator playbackState = controller.playbackState;
        PlayabilityResult result = (PlayabilityResult) obj2;
        // Everything below, including the blocking config read and any inline dispatch, start or
        // report, runs while holding playbackState's monitor.
        synchronized (playbackState) {
            PlayerController3 player = playbackState.currentPlayer;
            // With no current player the result is dropped and the listener is not called.
            if (player != null) {
                // read the player config, blocking on the config source while it is not loaded yet
                PlayerConfig config;
                PlayerConfigHolder flagHolder = controller.flagHolder;
                // A missing flag holder, like a missing playerConfig in the loaded value, falls
                // back to PlayerConfig.DEFAULT.
                if (flagHolder != null) {
                    PlayerContextConfig contextConfig;
                    // When no config is stored the source is subscribed afresh; the loaded value
                    // is not written back to flagHolder.config, so each response with an unset
                    // holder subscribes again.
                    if (flagHolder.config == null) {
                        ConfigSource source = flagHolder.source;
                        Object fallback = PlayerContextConfig.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.subscribeHook;
                            source.subscribe(observer);
                        } catch (NullPointerException error) {
                            // A NullPointerException from subscribe propagates unchanged.
                            throw error;
                        } catch (Throwable error) {
                            // Other failures pass throwIfFatal, are reported to
                            // ErrorReporter6.onError and are rethrown as a NullPointerException
                            // with the failure as its cause.
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(error);
                            throw wrapped;
                        }
                        // blockingGet waits on the observer; a null value becomes
                        // PlayerContextConfig.DEFAULT.
                        Object loaded = observer.blockingGet();
                        contextConfig = (PlayerContextConfig) (loaded != null ? loaded : fallback);
                    } else {
                        contextConfig = flagHolder.config;
                    }
                    if (contextConfig != null) {
                        PlayerContextConfig loadedConfig;
                        // The same lookup is repeated to read the config's playerConfig, with the
                        // same subscription and error handling.
                        if (flagHolder.config == null) {
                            ConfigSource source = flagHolder.source;
                            Object fallback = PlayerContextConfig.DEFAULT;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                source.subscribe(observer);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                Exceptions.throwIfFatal(error);
                                ErrorReporter6.onError(error);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(error);
                                throw wrapped;
                            }
                            Object loaded = observer.blockingGet();
                            loadedConfig = (PlayerContextConfig) (loaded != null ? loaded : fallback);
                        } else {
                            loadedConfig = flagHolder.config;
                        }
                        config = loadedConfig.playerConfig;
                        if (config == null) {
                            config = PlayerConfig.DEFAULT;
                        }
                    } else {
                        config = PlayerConfig.DEFAULT;
                    }
                } else {
                    config = PlayerConfig.DEFAULT;
                }
                // dispatchOnExecutor sends status-2 dispatch and the offline live stream case to
                // the background executor; when false, every status is handled on this thread
                // inside the lock.
                if (config != null && config.dispatchOnExecutor) {
                    // flag enabled path — switch on playability status
                    switch (result.status - 1) {
                        case 1: { // status 2
                            Executor executor = controller.backgroundExecutor;
                            // The task dispatches off this thread and, on failure, queues a report
                            // with this result on the callback executor.
                            Runnable r = new PlayabilityRetryTask(
                                    this,
                                    this.playerResponse,
                                    player,
                                    this.listener,
                                    result
                            );
                            executor.execute(TaskWrapper.wrap(r));
                            return;
                        }
                        case 0: { // status 1 — check for offline live stream
                            PlayerResponseModel response = this.playerResponse;
                            PlayabilityStatus playabilityStatus = response.getPlayabilityStatus();
                            // Only when bit 524288 (1 << 19) of presenceBits is set is the status
                            // number read; without it the response starts normally below.
                            if (playabilityStatus != null && (playabilityStatus.presenceBits & 524288) != 0) {
                                PlayabilityStatusCode liveStreamabilityRenderer = PlayabilityStatusCode.forNumber(playabilityStatus.status);
                                // An unrecognized status number gives null from forNumber and is
                                // treated as OK, so it also starts normally.
                                if (liveStreamabilityRenderer == null) {
                                    liveStreamabilityRenderer = PlayabilityStatusCode.OK;
                                }
                                if (liveStreamabilityRenderer == PlayabilityStatusCode.LIVE_STREAM_OFFLINE) {
                                    Executor executor = controller.backgroundExecutor;
                                    // The descriptor and latency logger travel with the task so a
                                    // failed dispatch can still start playback later through
                                    // PlaybackStartTask.
                                    Runnable r = new LiveStreamOfflineTask(
                                            this,
                                            response,
                                            player,
                                            this.listener,
                                            this.playbackStartDescriptor,
                                            this.playabilityCallback
                                    ); // task to handle offline live stream
                                    executor.execute(TaskWrapper.wrap(r));
                                    return;
                                }
                            }
                            // if not live offline, fall through to default start
                            controller.startPlaybackFromMain(
                                    response,
                                    this.playbackStartDescriptor,
                                    this.playabilityCallback,
                                    player
                            );
                            return;
                        }
                        default: // status 0 or other — call listener.onError
                            this.listener.onError();
                            return;
                    }
                } else {
                    // flag disabled path
                    switch (result.status - 1) {
                        case 1: { // status 2
                            PlayerResponseModel response = this.playerResponse;
                            PlayerResponseReadyListener listenerInstance = this.listener;
                            // Inline form of PlayabilityRetryTask: a false dispatch result leads
                            // straight to reportError with result.details on this thread, without
                            // going through callbackExecutor.
                            if (!controller.dispatchPlayback(
                                    response, player, listenerInstance)) {
                                // dispatch failed, fall back to reportError
                                controller.reportError(response, result.details, player);
                            }
                            return;
                        }
                        case 0: // status 1
                            // Status 1 starts playback without the offline live stream check made
                            // on the flagged path.
                            controller.startPlaybackFromMain(
                                    this.playerResponse,
                                    this.playbackStartDescriptor,
                                    this.playabilityCallback,
                                    player
                            );
                            return;
                        default: // status 0 or other
                            this.listener.onError();
                            return;
                    }
                }
            }
            return;
        }
    }

}
