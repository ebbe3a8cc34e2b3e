/*
 * Drives the local PlaybackController for a remote (MDX) session by overriding MdxPlayerBase's
 * load, queue, reset and restore hooks. Each hook resolves the controller lazily into the
 * inherited mdxPlayer field, then resumes it, releases it, or builds a PlaybackStartDescriptor and
 * hands it to the start listener held in playerUiState. Experiment flags read from the FlagValues
 * in clock choose between paths. One path stores the request in pendingRequest and finishes in
 * asynchronous queue callbacks that receive ownerRef. restorePlayback snapshots the current video,
 * position, subtitle track and rate, releases the controller, restarts from the snapshot and may
 * subscribe a refresh chain kept in disposables.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.time.Duration;
import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class MdxRemotePlayer extends MdxPlayerBase {
    /**
     * Supplies the player config for the base constructor. restorePlayback casts it to
     * AppComponent to get the player preferences and the caption-event and state-change
     * observables for the refresh chain.
     */
    private final SessionComponent component;
    /**
     * Cast to MdxServerQueueFetcherProvider only on the server-queue path of loadVideo; the
     * fetcher it yields brings its own controller, flags and playback service.
     */
    private final Provider playerProvider2;
    /**
     * Set by the server-queue path of loadVideo before the request is sent. While both queue flags
     * are on, hasVideoChanged compares against this request's playlist instead of the playing one.
     */
    MdxPlaybackDescriptor pendingRequest = null;
    /**
     * Handed to both queue callbacks so they can reach this player after the asynchronous request
     * completes.
     */
    final RemotePlayerOwnerHolder ownerRef = new RemotePlayerOwnerHolder(this);
    /**
     * Its resource slot holds the refresh subscription made in restorePlayback. resetPlayback and
     * restorePlayback overwrite it with a RunnableSingleton before doing anything else.
     */
    private final Logger2 disposables = new Logger2();

    /**
     * The player config is pulled from the component, and the time source goes to the base
     * constructor ahead of the stream request handler. component and playerProvider2 are kept for
     * restorePlayback and the server-queue path.
     */
    public MdxRemotePlayer(EventBus eventBus, SessionComponent component, Provider activityHandleProvider, Provider sessionProvider, PlayerUiStateSource playerUiStateProvider, StreamRequestHandler streamRequestProvider, TimeSource streamRequestProvider2, Provider playerProvider2) {
        super(eventBus, (MdxPlayerConfig) component.getPlayerConfig(), activityHandleProvider, sessionProvider, playerUiStateProvider, streamRequestProvider2, streamRequestProvider);
        this.component = component;
        this.playerProvider2 = playerProvider2;
    }

    /**
     * Starts playback of the request from scratch by building a descriptor and passing it to the
     * start listener's onPlaybackStart. The playlist index is clamped to at least -1 and the
     * position is cut to whole seconds. Picture-in-picture is allowed only when the request names
     * the video already loaded. Requires a non-null request.videoId, which is compared with
     * equals.
     */
    private final void sendStartRequest(MdxPlaybackDescriptor request) {
        // Lazy controller lookup, repeated across this class: walk from playerProvider to the app
        // component's playbackControllerProvider delegate and cache the controller in mdxPlayer. A
        // missing delegate throws IllegalStateException.
        if (this.mdxPlayer == null) {
            InjectProvider playerProvider = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            // getClass throws NullPointerException if the provider returned null, so mdxPlayer is
            // never cached as null.
            controller.getClass();
            this.mdxPlayer = controller;
        }
        PlaybackController mdxPlayer2 = this.mdxPlayer;
        mdxPlayer2.getClass();
        // The start listener is resolved the same way, from the component's historyProvider, and
        // cached in playerUiState.
        if (this.playerUiState == null) {
            InjectProvider sessionProvider = this.sessionProvider;
            InjectProvider componentProvider2 = ((ListenerComponentProvider) sessionProvider).componentProvider;
            ComponentHolder3 componentHolder2 = (ComponentHolder3) componentProvider2.get();
            SessionRequestStartListener playbackStartListener = (SessionRequestStartListener) ((AppComponent) componentHolder2.component).historyProvider.get();
            playbackStartListener.getClass();
            this.playerUiState = playbackStartListener;
        }
        SessionRequestStartListener playbackStartListener2 = this.playerUiState;
        playbackStartListener2.getClass();
        StartDescriptorBuilder playbackStartDescriptorBuilder = new StartDescriptorBuilder();
        String videoId = request.videoId;
        String playlistId = request.playlistId;
        Integer playlistIndexOrNull = request.playlistIndexOrNull;
        int playlistIndex = -1;
        // The assignment inside the condition copies the index before the test: null stays -1, 4
        // stays 4, and -7 is raised to -1.
        if (playlistIndexOrNull != null && (playlistIndex = playlistIndexOrNull.intValue()) < -1) {
            playlistIndex = -1;
        }
        long currentPositionMillis = request.currentPositionMillis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        String playerParams = request.playerParams;
        String watchParams = request.watchParams;
        // Integer division truncates the position, so 90500 ms becomes 90 seconds. The final
        // argument is true here, while the restore path passes false.
        playbackStartDescriptorBuilder.playbackProto = (PlaybackEndpoint) PlaybackProtos.newEndpointBuilder(videoId, playlistId, playlistIndex, currentPositionMillis / 1000L, playerParams, watchParams, true).build();
        PlaybackStartDescriptor n = mdxPlayer2.playbackState.currentDescriptor;
        // A null current descriptor yields null, so with nothing loaded picture-in-picture stays
        // unset.
        if (videoId.equals(n != null ? n.videoData.videoId : null)) {
            LogContext logContext = LogContexts.DEFAULT;
            Boolean bool = true;
            playbackStartDescriptorBuilder.allowPictureInPicture = bool;
        }
        PlaybackStartDescriptor buildDescriptor = playbackStartDescriptorBuilder.buildDescriptor();
        LogContext logContext = LogContexts.DEFAULT;
        playbackStartListener2.onPlaybackStart(buildDescriptor);
    }

    /**
     * Reports whether the request's playlist differs from the one in effect: false when
     * IdUtils.isSameId matches them, true otherwise. The playlist in effect is the current
     * descriptor's. When flags 45650624 and 45650625 are both on and a pendingRequest exists, the
     * pending request's playlist is used instead. For example, if PL1 is playing but a pending
     * server-queue request names PL2, a new request for PL2 is reported unchanged.
     */
    private final boolean hasVideoChanged(MdxPlaybackDescriptor request) {
        if (this.mdxPlayer == null) {
            InjectProvider playerProvider = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        PlaybackController mdxPlayer2 = this.mdxPlayer;
        mdxPlayer2.getClass();
        PlaybackStartDescriptor n = mdxPlayer2.playbackState.currentDescriptor;
        ExperimentFlag queueFlag = null;
        String playlistId = n != null ? n.videoData.playlistId : null;
        FlagValues flags = this.clock;
        int counter = flags.counter;
        if (counter + 151 >= 0) {
            boolean isInTransition = FlagRegistry.state.loaded;
        }
        FlagRegistryState flagState = FlagRegistry.state;
        boolean isInTransition = flagState.loaded;
        ConfigSource reader = flags.snapshot;
        boolean changed = true;
        // Without a config snapshot no flag can be on, so only the current descriptor's playlist
        // is compared.
        if (reader != null) {
            ExperimentConfig config = reader.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            // Flags follow one pattern throughout. A missing experimentConfig falls back to
            // DEFAULT_INSTANCE, and a flag counts as on only when it is present, holds the boolean
            // case (valueCase 1) and is true.
            ExperimentFlag pool = (ExperimentFlag) config.flags.get(45650624L);
            if (pool == null) {
                pool = null;
            }
            // The second flag is consulted only when this one is on.
            if (pool != null && pool.valueCase == 1 && (Boolean) pool.value) {
                counter += 152;
                if (counter >= 0) {
                    boolean innerEnabled = flagState.loaded;
                }
                boolean innerEnabled = flagState.loaded;
                ExperimentConfig config2 = reader.getConfig().experimentConfig;
                if (config2 == null) {
                    config2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config2.getClass();
                ExperimentFlag pool2 = (ExperimentFlag) config2.flags.get(45650625L);
                if (pool2 != null) {
                    queueFlag = pool2;
                }
                if (queueFlag != null && queueFlag.valueCase == 1 && (Boolean) queueFlag.value) {
                    // Compare against the request that is still waiting for the server queue.
                    MdxPlaybackDescriptor pending = this.pendingRequest;
                    if (pending != null) {
                        playlistId = pending.playlistId;
                    }
                }
            }
        }
        // changed is always true, so the result is simply the negation of isSameId.
        return IdUtils.isSameId(request.playlistId, playlistId) ? false : changed;
    }

    /**
     * Decides how to honor a load request, in this order. With flag 45650624 on, it starts fresh
     * when nothing is loaded and returns without acting when the request names a different video.
     * With 45650625 also on, it hands the request to the server queue. Otherwise it starts fresh
     * if the playlist changed, and else just resumes the controller. Reads
     * request.playlistId.length(), so a null playlist id throws.
     */
    @Override
    protected final void loadVideo(MdxPlaybackDescriptor request) {
        if (this.mdxPlayer == null) {
            InjectProvider playerProvider = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        PlaybackController mdxPlayer2 = this.mdxPlayer;
        FlagValues flags = this.clock;
        int counter = flags.counter;
        int offset = counter + 151;
        if (offset >= 0) {
            boolean isInTransition = FlagRegistry.state.loaded;
        }
        FlagRegistryState flagState = FlagRegistry.state;
        boolean isInTransition = flagState.loaded;
        ConfigSource result = flags.snapshot;
        String missingPlaylistId = null;
        // Without a config snapshot both flag-gated blocks are skipped and the playlist check
        // decides.
        if (result != null) {
            ExperimentConfig config = result.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag pool = (ExperimentFlag) config.flags.get(45650624L);
            if (pool == null) {
                pool = null;
            }
            if (pool != null && pool.valueCase == 1 && (Boolean) pool.value) {
                PlaybackStartDescriptor n = mdxPlayer2.playbackState.currentDescriptor;
                // Nothing is loaded yet, so a fresh start is the only option and the rest of the
                // method is bypassed.
                if ((n != null ? n.videoData.videoId : null) == null) {
                    LogContext logContext = LogContexts.DEFAULT;
                    sendStartRequest(request);
                    return;
                }
                String videoId = request.videoId;
                // An empty request video id skips the match check and falls through to the later
                // steps.
                if (!TextUtils.isEmpty(videoId)) {
                    if (this.mdxPlayer == null) {
                        InjectProvider playerProvider = this.playerProvider;
                        InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
                        ComponentHolder3 componentHolder3 = (ComponentHolder3) componentProvider.get();
                        InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder3.component).playbackControllerProvider).delegate;
                        if (controllerProvider == null) {
                            throw new IllegalStateException();
                        }
                        PlaybackController controller = (PlaybackController) controllerProvider.get();
                        controller.getClass();
                        this.mdxPlayer = controller;
                    }
                    PlaybackController mdxPlayer3 = this.mdxPlayer;
                    mdxPlayer3.getClass();
                    PlaybackStartDescriptor n2 = mdxPlayer3.playbackState.currentDescriptor;
                    String videoId2;
                    if (n2 != null) {
                        videoId2 = n2.videoData.videoId;
                    } else {
                        videoId2 = null;
                    }
                    // A load for another video ends here. For example, with abc loaded, a request
                    // for xyz returns without starting, queueing or resuming anything.
                    if (videoId2 == null || !videoId2.equals(videoId)) {
                        LogContext logContext = LogContexts.DEFAULT;
                        return;
                    }
                }
            }
        }
        if (offset >= 0) {
            boolean innerEnabled = flagState.loaded;
        }
        boolean innerEnabled = flagState.loaded;
        // Flags are read a second time for the server-queue decision.
        if (result != null) {
            ExperimentConfig experimentConfig3 = result.getConfig().experimentConfig;
            if (experimentConfig3 == null) {
                experimentConfig3 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig3.getClass();
            ExperimentFlag pool2 = (ExperimentFlag) experimentConfig3.flags.get(45650624L);
            if (pool2 == null) {
                pool2 = null;
            }
            // The server queue needs both flag 45650624 and flag 45650625 on.
            if (pool2 != null && pool2.valueCase == 1 && (Boolean) pool2.value) {
                counter += 152;
                if (counter >= 0) {
                    boolean queueEnabled = flagState.loaded;
                }
                boolean queueEnabled = flagState.loaded;
                ExperimentConfig experimentConfig5 = result.getConfig().experimentConfig;
                if (experimentConfig5 == null) {
                    experimentConfig5 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig5.getClass();
                ExperimentFlag pool3 = (ExperimentFlag) experimentConfig5.flags.get(45650625L);
                if (pool3 == null) {
                    pool3 = null;
                }
                if (pool3 != null && pool3.valueCase == 1 && (Boolean) pool3.value) {
                    // Server-side queue: request the playback first and continue in the callbacks.
                    LogContext logContext = LogContexts.DEFAULT;
                    // Recorded before the request is sent so that hasVideoChanged already sees it
                    // while the reply is outstanding.
                    this.pendingRequest = request;
                    Provider playerProvider2 = this.playerProvider2;
                    RemotePlayerOwnerHolder ownerRef = this.ownerRef;
                    // The fetcher resolves its own controller through its playerProvider rather
                    // than reusing mdxPlayer.
                    MdxServerQueueFetcher fetcher = ((MdxServerQueueFetcherProvider) playerProvider2).get();
                    InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((ControllerComponentProvider) fetcher.playerProvider).componentProvider.get()).component).playbackControllerProvider).delegate;
                    if (controllerProvider == null) {
                        throw new IllegalStateException();
                    }
                    PlaybackController controller = (PlaybackController) controllerProvider.get();
                    controller.getClass();
                    String videoId3 = request.videoId;
                    // An empty video id falls back to the current video, which is null when
                    // nothing is loaded.
                    if (videoId3.isEmpty()) {
                        PlaybackStartDescriptor n3 = controller.playbackState.currentDescriptor;
                        if (n3 != null) {
                            videoId3 = n3.videoData.videoId;
                        } else {
                            videoId3 = null;
                        }
                    }
                    StartDescriptorBuilder playbackStartDescriptorBuilder = new StartDescriptorBuilder();
                    // Picture-in-picture is always allowed here, whereas sendStartRequest allows
                    // it only for the loaded video.
                    playbackStartDescriptorBuilder.allowPictureInPicture = Boolean.TRUE;
                    String triggerReason = request.playlistId;
                    Integer playlistIndexSafely = request.playlistIndexOrNull;
                    int normalizedIndex = -1;
                    // Same clamping as sendStartRequest: null or anything below -1 becomes -1.
                    if (playlistIndexSafely != null && (normalizedIndex = playlistIndexSafely.intValue()) < -1) {
                        normalizedIndex = -1;
                    }
                    // Duration.toSeconds truncates like the integer division elsewhere, so 61999
                    // ms gives 61.
                    playbackStartDescriptorBuilder.playbackProto = (PlaybackEndpoint) PlaybackProtos.newEndpointBuilder(videoId3, triggerReason, normalizedIndex, Duration.ofMillis(request.currentPositionMillis).toSeconds(), request.playerParams, request.watchParams, true).build();
                    // The fetcher's own FlagValues decide whether the request asks only for the
                    // queue.
                    FlagValues queueFlags = fetcher.flags;
                    if (queueFlags.counter + 153 >= 0) {
                        boolean watchNextEnabled = flagState.loaded;
                    }
                    boolean watchNextEnabled = flagState.loaded;
                    ConfigSource metricFlags = queueFlags.snapshot;
                    if (metricFlags != null) {
                        ExperimentConfig experimentConfig6 = metricFlags.getConfig().experimentConfig;
                        if (experimentConfig6 == null) {
                            experimentConfig6 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig6.getClass();
                        ExperimentFlag pool4 = (ExperimentFlag) experimentConfig6.flags.get(45650626L);
                        if (pool4 == null) {
                            pool4 = null;
                        }
                        // When flag 45650626 is on, the descriptor carries watch-next settings of
                        // type queue-only. The other builder fields are left as the fresh builder
                        // has them.
                        if (pool4 != null && pool4.valueCase == 1 && (Boolean) pool4.value) {
                            WatchNextParametersBuilder wb2 = new WatchNextParametersBuilder();
                            wb2.watchNextType = Optional.of(WatchNextType.WATCH_NEXT_TYPE_QUEUE_ONLY);
                            playbackStartDescriptorBuilder.settings = new WatchNextParameters(wb2.baseParams, wb2.queueContext, wb2.watchNextType, wb2.sequenceParams, wb2.extras);
                        }
                    }
                    PlaybackStartDescriptor playbackStartDescriptor3 = playbackStartDescriptorBuilder.buildDescriptor();
                    PlaybackRequester playbackService = fetcher.playbackService;
                    ServiceFuture future = ServiceFuture.create();
                    // The playback service completes the future, and nothing here waits on it.
                    playbackService.request(playbackStartDescriptor3, future, null);
                    Executor directExecutor = MoreExecutors.directExecutor();
                    // Both the failure and success callbacks receive ownerRef and the request so
                    // they can finish the load on this player later.
                    QueueLoadFailedCallback failureCallback = new QueueLoadFailedCallback(ownerRef, request);
                    QueueLoadedCallback successCallback = new QueueLoadedCallback(fetcher, ownerRef, request);
                    Executor defaultExecutor = MoreExecutors.directExecutor();
                    // The adapter routes success to the first callback and failure to the last;
                    // the middle slot is null.
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(successCallback, null, failureCallback);
                    CallbackThreadOptions threadOptions = CallbackThread.OPTIONS;
                    CallbackThread primaryThread = threadOptions.primary;
                    CallbackThread secondaryThread = threadOptions.secondary;
                    long traceBaseline = TraceTimings.baseline;
                    TraceState traceContext = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = traceContext.currentSpan;
                    // The callback runs inside the current trace span, or in a new root span when
                    // no span or only the no-op span is active.
                    TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : span;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
                    // With the direct executor the callbacks run on whichever thread completes the
                    // future, or immediately if it is already done.
                    Futures.addCallback(future, tracedCallback, directExecutor);
                    return;
                }
            }
        }
        // An empty playlist in the request keeps a non-empty playlist that is already playing.
        checkPlaylist: {
            // For an empty request playlist, the change check runs only if a non-empty playlist is
            // currently playing. When the current playlist is null or empty, control skips
            // straight to resume.
            if (request.playlistId.length() <= 0) {
                if (this.mdxPlayer == null) {
                    InjectProvider playerProvider = this.playerProvider;
                    InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
                    ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
                    InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
                    if (controllerProvider == null) {
                        throw new IllegalStateException();
                    }
                    PlaybackController controller = (PlaybackController) controllerProvider.get();
                    controller.getClass();
                    this.mdxPlayer = controller;
                }
                PlaybackController current = this.mdxPlayer;
                if (current == null) {
                    break checkPlaylist;
                }
                if (current == null) {
                    InjectProvider playerProvider = this.playerProvider;
                    InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
                    ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
                    InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
                    if (controllerProvider == null) {
                        throw new IllegalStateException();
                    }
                    PlaybackController controller = (PlaybackController) controllerProvider.get();
                    controller.getClass();
                    this.mdxPlayer = controller;
                }
                PlaybackController resolved = this.mdxPlayer;
                PlaybackStartDescriptor n = resolved.playbackState.currentDescriptor;
                if ((n != null ? n.videoData.playlistId : null) == null) {
                    break checkPlaylist;
                }
                if (resolved == null) {
                    InjectProvider playerProvider = this.playerProvider;
                    InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
                    ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
                    InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
                    if (controllerProvider == null) {
                        throw new IllegalStateException();
                    }
                    PlaybackController controller = (PlaybackController) controllerProvider.get();
                    controller.getClass();
                    this.mdxPlayer = controller;
                }
                PlaybackStartDescriptor n1 = this.mdxPlayer.playbackState.currentDescriptor;
                if ((n1 != null ? n1.videoData.playlistId : missingPlaylistId).isEmpty()) {
                    break checkPlaylist;
                }
            }
            // Reached with a non-empty request playlist or a non-empty current one. A fresh start
            // follows when the playlist in effect differs.
            if (hasVideoChanged(request)) {
                LogContext logContext = LogContexts.DEFAULT;
                sendStartRequest(request);
                return;
            }
        }
        LogContext logContext = LogContexts.DEFAULT;
        if (this.mdxPlayer == null) {
            InjectProvider playerProvider = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        // Fallback when no start was needed: resume the existing playback.
        this.mdxPlayer.resume();
    }

    @Override
    protected final void resetPlayback() {
        Runnable runnable = bvnb.b;
        RunnableSingleton runnableSingleton = new RunnableSingleton(runnable);
        DisposableHelper.replace(this.disposables.resource, runnableSingleton);
        if (this.mdxPlayer == null) {
            InjectProvider componentProvider = this.playerProvider;
            InjectProvider componentProvider2 = ((ControllerComponentProvider) componentProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider2.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        this.mdxPlayer.release();
    }

    @Override
    protected final void queueVideo(MdxPlaybackDescriptor request) {
        if (this.mdxPlayer == null) {
            InjectProvider componentProvider2 = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) componentProvider2).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        PlaybackController mdxPlayer = this.mdxPlayer;
        mdxPlayer.getClass();
        PlaybackStartDescriptor n = mdxPlayer.playbackState.currentDescriptor;
        String videoId2 = n != null ? n.videoData.videoId : null;
        String videoId = request.videoId;
        // videoId2 is null when nothing is loaded, which always leads to a fresh start.
        if (videoId2 != null && videoId2.equals(videoId) && !hasVideoChanged(request)) {
            LogContext logContext = LogContexts.DEFAULT;
        } else {
            LogContext logContext = LogContexts.DEFAULT;
            sendStartRequest(request);
        }
    }

    @Override
    protected final void restorePlayback(SessionStateInfo state, DisconnectReason stateInBackground, boolean reason) {
        if (this.mdxPlayer == null) {
            InjectProvider playerProvider = this.playerProvider;
            InjectProvider componentProvider = ((ControllerComponentProvider) playerProvider).componentProvider;
            ComponentHolder3 componentHolder = (ComponentHolder3) componentProvider.get();
            InjectProvider controllerProvider = ((DelegatingProvider) ((AppComponent) componentHolder.component).playbackControllerProvider).delegate;
            if (controllerProvider == null) {
                throw new IllegalStateException();
            }
            PlaybackController controller = (PlaybackController) controllerProvider.get();
            controller.getClass();
            this.mdxPlayer = controller;
        }
        PlaybackController mdxPlayer = this.mdxPlayer;
        if (this.playerUiState == null) {
            InjectProvider sessionProvider = this.sessionProvider;
            InjectProvider componentProvider2 = ((ListenerComponentProvider) sessionProvider).componentProvider;
            ComponentHolder3 componentHolder2 = (ComponentHolder3) componentProvider2.get();
            SessionRequestStartListener playbackStartListener = (SessionRequestStartListener) ((AppComponent) componentHolder2.component).historyProvider.get();
            playbackStartListener.getClass();
            this.playerUiState = playbackStartListener;
        }
        SessionRequestStartListener playbackStartListener2 = this.playerUiState;
        Logger2 disposables = this.disposables;
        Runnable runnable = bvnb.b;
        RunnableSingleton runnableSingleton = new RunnableSingleton(runnable);
        // The slot is overwritten before a new refresh subscription may be stored in it later in
        // this method.
        DisposableHelper.replace(disposables.resource, runnableSingleton);
        FlagValues flags = this.clock;
        int counter = flags.counter;
        if (counter + 235 >= 0) {
            boolean isEnabled = FlagRegistry.state.loaded;
        }
        FlagRegistryState flagState = FlagRegistry.state;
        boolean isEnabled = flagState.loaded;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag pool = (ExperimentFlag) config.flags.get(45813668L);
            if (pool == null) {
                pool = null;
            }
            if (pool != null && pool.valueCase == 1) {
                ((Boolean) pool.value).booleanValue();
            }
        }
        PlaybackState2 playbackState2 = mdxPlayer.playbackState;
        PlaybackStartDescriptor n1 = playbackState2.currentDescriptor;
        PlaybackStartDescriptor startInfo;
        SubtitleTrack track;
        // Nothing is rebuilt when no video is loaded. startInfo and track stay null, so the method
        // only releases the controller and may reapply the rate.
        if (!TextUtils.isEmpty(n1 != null ? n1.videoData.videoId : null)) {
            PlaybackStartDescriptor n2 = playbackState2.currentDescriptor;
            String playlistId;
            if (n2 != null) {
                playlistId = n2.videoData.playlistId;
            } else {
                playlistId = null;
            }
            String emptyPlaylist = "";
            // A playlist id starting with RQ is dropped from the restarted descriptor, which then
            // gets an empty playlist and index -1. A null playlist is not dropped and stays null.
            boolean isDuplicateSource = (playlistId == null ? "" : playlistId).startsWith("RQ");
            // Player and watch params come from the controller's playback snapshot and are null
            // when it has no descriptor.
            PlaybackStartDescriptor controllerDescriptor = mdxPlayer.getPlaybackSnapshot().descriptor;
            String watchParams;
            String playerParams;
            if (controllerDescriptor != null) {
                playerParams = controllerDescriptor.videoData.playerParams;
                watchParams = controllerDescriptor.videoData.watchParams;
            } else {
                playerParams = null;
                watchParams = null;
            }
            PlayerHolder playerHolder = mdxPlayer.playerHolder;
            PlayerInstance currentPlayer = playerHolder.currentPlayer;
            PlaybackContext playback;
            if (currentPlayer == null) {
                playback = null;
            } else {
                playback = currentPlayer.getPendingData();
            }
            // The position comes from the current player's pending data, or 0 when there is no
            // player or no data; 125400 ms becomes 125 seconds in the endpoint.
            long positionMillis = playback != null ? playback.getPositionMillis() : 0L;
            StartDescriptorBuilder builder = new StartDescriptorBuilder();
            PlaybackStartDescriptor n3 = playbackState2.currentDescriptor;
            String videoId = n3 != null ? n3.videoData.videoId : null;
            String sourcePlaylistId = !isDuplicateSource ? n3 != null ? n3.videoData.playlistId : null : emptyPlaylist;
            int playlistIndex = !isDuplicateSource && n3 != null ? n3.videoData.playlistIndex : -1;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The final false sets this restart apart from the start and queue paths, which pass
            // true.
            builder.playbackProto = (PlaybackEndpoint) PlaybackProtos.newEndpointBuilder(videoId, sourcePlaylistId, playlistIndex, positionMillis / 1000L, playerParams, watchParams, false).build();
            PlayerInstance player2 = playerHolder.currentPlayer;
            PlaybackContext pendingPlayback = player2 == null ? null : player2.getPendingData();
            PlayerInstance player3 = playerHolder.currentPlayer;
            // Seeking is read from the same current player, and no player counts as not seeking.
            int seeking = player3 != null && player3.isSeeking() ? 1 : 0;
            if (counter + 53 >= 0) {
                boolean pref = flagState.loaded;
            }
            boolean pref = flagState.loaded;
            boolean disconnectedWhileSeeking;
            if (snapshot != null) {
                ExperimentConfig config2 = snapshot.getConfig().experimentConfig;
                if (config2 == null) {
                    config2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config2.getClass();
                ExperimentFlag pool2 = (ExperimentFlag) config2.flags.get(45391510L);
                if (pool2 == null) {
                    pool2 = null;
                }
                // Seeking is blocked only when all of these hold: flag 45391510 is on, the reason
                // is DISCONNECTED_BY_USER, the reason argument is true, pending data exists and
                // the player is seeking. Any other case allows it.
                if (pool2 != null && pool2.valueCase == 1 && (Boolean) pool2.value
                        && Objects.equals(stateInBackground, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER) && reason
                        && pendingPlayback != null && seeking != 0) {
                    disconnectedWhileSeeking = true;
                } else {
                    disconnectedWhileSeeking = false;
                }
            } else {
                disconnectedWhileSeeking = false;
            }
            builder.allowSeek = !disconnectedWhileSeeking;
            startInfo = builder.buildDescriptor();
            // The selected track is captured before release so it can be reapplied after the
            // restart.
            track = mdxPlayer.subtitles.selectedTrack;
        } else {
            startInfo = null;
            track = null;
        }
        // The rate is read before release so the flagged step at the end can restore it.
        float playbackSpeed = mdxPlayer.getPlaybackRate();
        // The controller is released even when no descriptor was built.
        mdxPlayer.release();
        if (startInfo != null) {
            LogContext logContext = LogContexts.DEFAULT;
            String videoId = startInfo.videoData.videoId;
            AppComponent component = (AppComponent) this.component;
            PlayerPreferences prefs2 = (PlayerPreferences) component.preferences.get();
            Observable2 nav2 = (Observable2) component.captionEvents.get();
            Observable2 controller2 = (Observable2) component.stateChanges.get();
            counter += 160;
            if (counter >= 0) {
                boolean isEnabled2 = flagState.loaded;
            }
            boolean isEnabled2 = flagState.loaded;
            if (snapshot != null) {
                ExperimentConfig config3 = snapshot.getConfig().experimentConfig;
                if (config3 == null) {
                    config3 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config3.getClass();
                ExperimentFlag pool3 = (ExperimentFlag) config3.flags.get(45662068L);
                if (pool3 == null) {
                    pool3 = null;
                }
                // The refresh chain is wired only when flag 45662068 is on, the preferences exist
                // and are enabled now, and both observables are available.
                if (pool3 != null && pool3.valueCase == 1 && (Boolean) pool3.value && prefs2 != null && prefs2.enabled && nav2 != null
                        && controller2 != null) {
                    // Refresh the player once a matching caption event or state change arrives.
                    PlayerEnabledPredicate wrapper = new PlayerEnabledPredicate(prefs2);
                    // State changes pass when they are active while the preferences report
                    // disabled at that moment.
                    SequenceBuffer filter = new SequenceBuffer(controller2, wrapper);
                    Scheduler3 threadPoolProvider2 = ErrorReporter6.observableHook;
                    CaptionEventTypePredicate filterPredicate = new CaptionEventTypePredicate();
                    // Caption events pass only with type code 13.
                    SequenceBuffer filter2 = new SequenceBuffer(nav2, filterPredicate);
                    Scheduler3 threadPoolProvider = ErrorReporter6.observableHook;
                    // The two filtered streams are combined, then each value is mapped through
                    // CaptionEventMapper onto a CompletionSource over the filtered state changes.
                    PairedSource merged = new PairedSource(filter2, filter);
                    Scheduler3 dispatchScheduler = ErrorReporter6.observableHook;
                    CompletionSource publisherAdapter = new CompletionSource(merged);
                    Scheduler3 mainThreadFacade = ErrorReporter6.completableHook;
                    CaptionEventMapper mapper = new CaptionEventMapper(filter);
                    ChainedSource mapped2 = new ChainedSource(publisherAdapter, mapper);
                    Scheduler3 mainThreadFacade2 = ErrorReporter6.completableHook;
                    // Each delivered value makes PlaybackStateConsumer refresh the controller, and
                    // errors go to bvnb.e.
                    PlaybackStateConsumer onEventCallback = new PlaybackStateConsumer(this);
                    ValueConsumer errorConsumer = bvnb.e;
                    CallbackObserver subscriber = new CallbackObserver(onEventCallback, errorConsumer);
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    try {
                        // A NullPointerException passes through unchanged and fatal throwables are
                        // rethrown by throwIfFatal. Any other throwable becomes the cause of a new
                        // NullPointerException.
                        mapped2.source.subscribeActual(new ChainedObserver(subscriber, mapped2.mapper));
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        Exceptions.throwIfFatal(e1);
                        NullPointerException e2 = new NullPointerException("subscribeActual failed");
                        e2.initCause(e1);
                        throw e2;
                    }
                    // The subscriber is stored so that the next resetPlayback or restorePlayback
                    // overwrites it.
                    DisposableHelper.replace(disposables.resource, subscriber);
                }
            }
            // The listener gets the rebuilt descriptor after the optional subscription is in
            // place.
            playbackStartListener2.onPlaybackStart(startInfo);
            if (track != null) {
                SubtitlesController subtitles = mdxPlayer.subtitles;
                SubtitleChangeReason changeReason = SubtitleChangeReason.DEFAULT;
                // changeReason is fixed to DEFAULT here, so source is 3 for an off track and 1 for
                // any other.
                int source = track.isOffTrack() ? 3 : changeReason == SubtitleChangeReason.COMPOSITE_VIDEO_CHANGED ? 5 : 1;
                // The auto-translate option is not reapplied. Any other track is selected and a
                // change event is dispatched.
                if (!"AUTO_TRANSLATE_CAPTIONS_OPTION".equals(track.getId())) {
                    SubtitleOverlay overlay;
                    SubtitleChangeEvent changeEvent = new SubtitleChangeEvent(track, changeReason, source, (overlay = subtitles.overlay) == null ? null : overlay.getVideoContext());
                    new Throwable();
                    subtitles.setSelectedTrack(track);
                    // When the event is recorded, a track whose key starts with t becomes
                    // lastTrack. The per-id count rises by one, from absent to 1 or from 2 to 3.
                    if (changeEvent.shouldRecord) {
                        SubtitleUsageStats stats = subtitles.trackStats;
                        if (track.getTrackKey().startsWith("t")) {
                            stats.lastTrack = track;
                        }
                        Map counts = stats.selectionCounts;
                        String trackId = track.getId();
                        counts.put(trackId, ((Integer) Map$_EL.getOrDefault(counts, trackId, 0)).intValue() + 1);
                    }
                    subtitles.dispatch(changeEvent);
                }
            }
        }
        FlagValues transitionChecker = this.clock;
        if (transitionChecker.counter + 58 >= 0) {
            boolean isInTransition3 = FlagRegistry.state.loaded;
        }
        boolean isInTransition3 = FlagRegistry.state.loaded;
        ConfigSource transitionVisitor = transitionChecker.snapshot;
        if (transitionVisitor != null) {
            ExperimentConfig config4 = transitionVisitor.getConfig().experimentConfig;
            if (config4 == null) {
                config4 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config4.getClass();
            ExperimentFlag speedFlag = (ExperimentFlag) config4.flags.get(45400591L);
            if (speedFlag == null) {
                speedFlag = null;
            }
            // The captured rate is reapplied only when flag 45400591 is on.
            if (speedFlag != null && speedFlag.valueCase == 1 && (Boolean) speedFlag.value) {
                mdxPlayer.setPlaybackRate(playbackSpeed);
            }
        }
    }
}
