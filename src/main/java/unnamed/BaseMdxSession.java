/*
 * Base for a remote playback session that keeps its own state until a SyncWatchSessionImpl
 * controller is attached, then hands playlists, listeners and disconnect-reason lookups to that
 * controller. Before attachment, listeners wait in pendingListeners and the playlist sits in
 * queue; attachController moves both across. restart logs a connect-to-session latency action and
 * clears the disconnect bookkeeping. doDisconnect keeps the first real reason, moves state to 2,
 * and then either messages the controller or notifies the session manager. disconnect and
 * disconnectByUser both go through doDisconnect and attach a traced callback to its future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public abstract class BaseMdxSession implements MdxSession {
    /**
     * Set to 0 in the static block. The constructor and restart reset state to this value.
     */
    public static final int INITIAL_STATE;
    private boolean connecting;
    private boolean ended;
    /**
     * Holds the playlist while no controller is attached. setPlaylist writes it, and
     * attachController passes it to controller.restore.
     */
    public MdxPlaybackDescriptor queue;
    /**
     * Holds listeners added before a controller exists. attachController moves them to the
     * controller's list and then clears this list.
     */
    private final List pendingListeners;
    /**
     * isActive is true only while this is positive. restart sets it back to 0.
     */
    protected int activeRefs;
    /**
     * Stays UNKNOWN until doDisconnect records a reason. While it is UNKNOWN, the getters and
     * shouldReconnect use the controller's reason instead, if a controller is attached.
     */
    private DisconnectReason disconnectReason;
    /**
     * Written only together with the first recorded reason, and only when details were supplied.
     * getDisconnectDetails substitutes a fallback while it is empty.
     */
    private Optional disconnectDetails;
    /**
     * Null until attachController runs. Every non-null use casts it to SyncWatchSessionImpl.
     */
    protected SyncWatchSession controller;
    /**
     * Notified on restart, and from doDisconnect only when no controller is attached.
     */
    protected final SessionEventListener sessionManager;
    public final Context context;
    public final ErrorReporter timer;
    public final MdxSessionSource sessionSource;
    public final LatencyTracker eventLogger;
    public final IntValueListener config;
    /**
     * doDisconnect sets this to 2 and treats 2 as already disconnecting. getConnectionState
     * returns it unmapped when no SyncWatchSessionImpl controller is attached.
     */
    protected int state;
    /**
     * Read once from the flag list at construction.
     */
    protected final int maxRetries;
    /**
     * Reset to DEFAULT by restart and by a doDisconnect that runs with no controller.
     */
    protected SessionMode mode;
    protected MdxSessionInfo sessionInfo;
    private final CxClient experiments;
    protected final EmptyFlagList settings;
    /**
     * Passed with the queue to controller.restore on attach.
     */
    public final Optional fallbackReason;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The eventLogger2 argument serves twice: it is kept as settings, which supplies the
     * no-reconnect codes, and it supplies maxRetries.
     */
    protected BaseMdxSession(Context context,
                          SessionEventListener sessionManager,
                          IntValueListener config,
                          LatencyTracker eventLogger,
                          ErrorReporter timer,
                          EmptyFlagList eventLogger2,
                          MdxSessionSource sessionSource,
                          Optional fallbackReason,
                          CxClient experiments,
                          MdxSessionInfo sessionInfo) {
        this.queue = MdxPlaybackDescriptor.EMPTY;
        this.pendingListeners = new ArrayList();
        this.disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        this.disconnectDetails = Optional.empty();
        this.controller = null;
        this.context = context;
        this.sessionManager = sessionManager;
        this.config = config;
        this.eventLogger = eventLogger;
        this.timer = timer;
        this.state = INITIAL_STATE;
        this.activeRefs = 0;
        this.maxRetries = eventLogger2.maxRetries();
        this.mode = SessionMode.DEFAULT;
        this.settings = eventLogger2;
        this.sessionSource = sessionSource;
        this.fallbackReason = fallbackReason;
        this.experiments = experiments;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Restart the session with a new queue.
     *
     * Logs the connect-to-session latency action, resets the disconnect reason, details, mode and
     * state, stores the queue and notifies the session manager.
     *
     * @param queue MdxPlaybackDescriptor
     */
    @Override
    public void restart(MdxPlaybackDescriptor queue) {
        MdxSessionInfo info = this.sessionInfo;
        ConnectToSessionDetailsBuilder builder =
                (ConnectToSessionDetailsBuilder) ConnectToSessionDetails.DEFAULT_INSTANCE.createBuilder();
        int sessionType = info.sessionType;

        // Each field write is preceded by copyOnWrite and sets one presence bit in bitField. The
        // six fields use bits 16 through 512.
        builder.copyOnWrite();
        ConnectToSessionDetails details = (ConnectToSessionDetails) builder.instance;
        // Logged as the session type minus one, the same offset SessionInfoToProto uses. For
        // example, type 3 is logged as 2.
        details.sessionType = sessionType - 1;
        details.bitField |= 16;

        builder.copyOnWrite();
        ConnectToSessionDetails details1 = (ConnectToSessionDetails) builder.instance;
        details1.sessionSource = sessionSource.code;
        details1.bitField |= 32;

        String sessionNonce = info.sessionNonce;
        builder.copyOnWrite();
        ConnectToSessionDetails details2 = (ConnectToSessionDetails) builder.instance;
        details2.bitField |= 64;
        details2.sessionNonce = sessionNonce;

        long sessionIndex = info.sessionIndex;
        builder.copyOnWrite();
        ConnectToSessionDetails details3 = (ConnectToSessionDetails) builder.instance;
        details3.bitField |= 128;
        details3.sessionIndex = sessionIndex;

        builder.copyOnWrite();
        ConnectToSessionDetails details4 = (ConnectToSessionDetails) builder.instance;
        details4.bitField |= 256;
        // restart always logs the connection as neither a reconnect nor an auto-reconnect.
        details4.isReconnect = false;

        builder.copyOnWrite();
        ConnectToSessionDetails details5 = (ConnectToSessionDetails) builder.instance;
        details5.bitField |= 512;
        details5.isAutoReconnect = false;

        ConnectToSessionDetails details6 = (ConnectToSessionDetails) builder.build();
        ActionInfoBuilder actionBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();

        actionBuilder.copyOnWrite();
        ActionInfo actionInfo = (ActionInfo) actionBuilder.instance;
        details6.getClass();
        actionInfo.connectToSessionDetails = details6;
        actionInfo.bitField1 |= 32;

        ActionInfo actionInfo1 = (ActionInfo) actionBuilder.build();
        this.eventLogger.logAction(LatencyAction.LATENCY_ACTION_MDX_CONNECT_TO_SESSION, actionInfo1);
        // Clearing the reason back to UNKNOWN matters because doDisconnect records a reason only
        // while it is UNKNOWN. Without this reset, the next disconnect would keep the previous
        // session's reason.
        this.disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        this.disconnectDetails = Optional.empty();

        activeRefs = 0;
        mode = SessionMode.DEFAULT;
        // Moving state off 2 lets the next doDisconnect run in full instead of returning early.
        state = INITIAL_STATE;

        this.queue = queue;
        // onRestart runs after the new queue is stored and before the session manager is told.
        onRestart();
        sessionManager.onSessionEvent(this);
    }

    /**
     * Disconnects with reason DISCONNECTED_BY_USER and no details. Because doDisconnect keeps an
     * earlier non-UNKNOWN reason, the user reason is recorded only if none was set yet.
     */
    @Override
    public final void disconnectByUser() {
        ListenableFuture future = doDisconnect(
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER,
                Optional.empty());

        SuccessConsumer successConsumer = new SuccessConsumer();
        Executor executor = AsyncCallbacks.executor;
        Executor directExecutor = MoreExecutors.directExecutor();
        ErrorAwareConsumer errorConsumer = AsyncCallbacks.errorConsumer;

        FutureCallbackAdapter callback = new FutureCallbackAdapter(successConsumer, null, errorConsumer);
        ThreadStateHolder holder = ThreadStateHolderFactory.defaultHolder;
        ThreadStateHolderFactory first = holder.first;
        ThreadStateHolderFactory second = holder.second;
        long taskWrapper = TaskWrapper.id;

        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Uses the current trace span, or creates a root span when there is none or it is the
        // no-op trace, so the callback always runs inside a span.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;

        TracedFutureCallback task = new TracedFutureCallback(span, callback);
        // doDisconnect returns an already completed future. With the direct executor, the callback
        // therefore runs inline inside addCallback.
        Futures.addCallback(future, task, directExecutor);
    }

    @Override
    public void handleEvent(CastScreen screen) {
        MdxSessionInfo sessionInfo = this.sessionInfo;
        if (sessionInfo == null || sessionInfo.sessionType != 2) {
            baso site = bate.a;
        }
    }

    @Override
    public final void sendHandlerMessage() {
        MdxSessionInfo sessionInfo = this.sessionInfo;
        // Only sessions of type 2 that have an attached controller reach the handler.
        if (sessionInfo == null || sessionInfo.sessionType != 2) {
            baso site = bate.a;
            return;
        }

        SyncWatchSession session = this.controller;
        if (session != null) {
            SyncWatchSessionImpl sessionImpl = (SyncWatchSessionImpl) session;
            Handler handler = sessionImpl.handler;
            Message message = Message.obtain(handler, 6);
            // Any queued what-3 messages are removed before the what-6 message is sent.
            handler.removeMessages(3);
            handler.sendMessage(message);
        }
    }

    /**
     * Send a playlist to the controller, or keep it as the queue if no controller is attached
     * yet.
     *
     * @param playlist MdxPlaybackDescriptor
     */
    @Override
    public final void setPlaylist(MdxPlaybackDescriptor playlist) {
        if (controller != null) {
            // When a controller is attached, the playlist needs a videoId or a playlistId; if both
            // are empty, IllegalArgumentException is thrown. The detached path below does no such
            // check.
            if (playlist.videoId.length() <= 0 && playlist.playlistId.length() <= 0) {
                throw new IllegalArgumentException();
            }

            SyncWatchSessionImpl sessionImpl = (SyncWatchSessionImpl) controller;
            // The normalized descriptor is used for the comparisons and for the SET_PLAYLIST
            // message. The pending branch stores the raw argument instead.
            MdxPlaybackDescriptor descriptor = sessionImpl.normalizeDescriptor(playlist);
            int connectionState = sessionImpl.connectionState;
            // States 0 and 1 count as not yet connected (see getConnectionState). The raw,
            // unnormalized playlist is kept as pending instead of being sent.
            if (connectionState == 0 || connectionState == 1) {
                baso site = bate.a;
                sessionImpl.pendingDescriptor = playlist;
            } else {
                boolean isSameVideoInPendingPlaylist = sessionImpl.pendingPlaylist.isSameVideoInPlaylist(descriptor);
                boolean isSameVideoInCurrentPlaylist = sessionImpl.currentPlaylist.isSameVideoInPlaylist(descriptor);
                // Neither the pending nor the current playlist holds this video.
                if (!isSameVideoInPendingPlaylist && !isSameVideoInCurrentPlaylist) {
                    // Send a set playlist message.
                    MessageType type = MessageType.SET_PLAYLIST;
                    MessageParams params = sessionImpl.buildParams(descriptor);
                    baso site = bate.a;
                    sessionImpl.sender.send(type, params);
                } else {
                    baso site = bate.a;
                    if (isSameVideoInPendingPlaylist) {
                        // A pending playlist that matches the video is used up by resetting it to
                        // EMPTY.
                        sessionImpl.pendingPlaylist = MdxPlaybackDescriptor.EMPTY;
                    }

                    // PLAY is sent only when the controller's raw connectionState is exactly 2 and
                    // it is not already playing. Raw state 3, which getConnectionState reports as
                    // 2, does not qualify.
                    if (sessionImpl.playerState != PlayerState.PLAYING && sessionImpl.connectionState == 2) {
                        sessionImpl.sender.send(MessageType.PLAY, MessageParams.EMPTY);
                    }
                }
            }
        } else {
            // Kept without validation and handed to the controller by attachController.
            this.queue = playlist;
        }
    }

    @Override
    public final void setEnded(boolean ended) {
        this.ended = ended;
    }

    @Override
    public final void setMode(SessionMode mode) {
        this.mode = mode;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void disconnect(DisconnectReason reason, Integer code) {
        ListenableFuture future = doDisconnect(reason, Optional.ofNullable(code));

        SuccessConsumer successConsumer = new SuccessConsumer();
        Executor executor = AsyncCallbacks.executor;
        Executor directExecutor = MoreExecutors.directExecutor();
        ErrorAwareConsumer errorConsumer = AsyncCallbacks.errorConsumer;

        FutureCallbackAdapter callback = new FutureCallbackAdapter(successConsumer, null, errorConsumer);
        ThreadStateHolder holder = ThreadStateHolderFactory.defaultHolder;
        ThreadStateHolderFactory first = holder.first;
        ThreadStateHolderFactory second = holder.second;
        long taskWrapper = TaskWrapper.id;

        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;

        TracedFutureCallback task = new TracedFutureCallback(span, callback);
        Futures.addCallback(future, task, directExecutor);
    }

    /**
     * Attach the controller to the session instance.
     *
     * Propagates pending listeners to the controller.
     *
     * @param controller {@link SyncWatchSessionImpl}
     */
    public final void attachController(SyncWatchSessionImpl controller) {
        // The controller is set before the listeners are moved, so addListener calls made after
        // this point go straight to it.
        this.controller = controller;
        List listeners = this.pendingListeners;
        for (MdxSessionEventListener listener : (List<? extends MdxSessionEventListener>) listeners) {
            controller.listeners.add(listener);
        }

        // Clearing the list prevents the same listeners from being copied again by a later attach.
        listeners.clear();
        // restore receives the latest queue, including any playlist set while the session was
        // detached.
        controller.restore(this.queue, this.fallbackReason);
    }

    @Override
    public final void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    /**
     * Returns true only when getConnectionState reports 2, the effective reason is not
     * NO_ACTIVE_PLAYBACK, and its code is not in the settings' no-reconnect set. For example,
     * after a doDisconnect with no controller, state is 2; reason DISCONNECTED_BY_USER then gives
     * true unless its code is in that set.
     */
    @Override
    public final boolean shouldReconnect() {
        int connectionState = getConnectionState();
        boolean result = false;
        if (connectionState == 2) {
            DisconnectReason reason = this.disconnectReason;
            SyncWatchSession controller = this.controller;
            DisconnectReason unknown = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
            // The effective reason is this session's own reason, or the controller's reason while
            // the own reason is still UNKNOWN.
            if ((reason == unknown && controller != null ? ((SyncWatchSessionImpl) controller).disconnectReason : reason) != DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK) {
                IntSet ignoredReasons = this.settings.noReconnectReasonCodes();
                reason = this.disconnectReason;
                controller = this.controller;
                result = !ignoredReasons.contains((reason == unknown && controller != null ? ((SyncWatchSessionImpl) controller).disconnectReason : reason).code);
            }
        }

        return result;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public final boolean isEnded2() {
        return this.ended;
    }

    @Override
    public final boolean isConnecting() {
        return this.connecting;
    }

    @Override
    public final boolean isActive() {
        return this.activeRefs > 0;
    }

    @Override
    public final boolean hasStartTime() {
        return this.sessionInfo.sessionIndex > 0;
    }

    @Override
    public final void addListener(MdxSessionEventListener listener) {
        SyncWatchSession controller = this.controller;
        // With no controller, the listener is buffered until attachController transfers it.
        if (controller != null) {
            ((SyncWatchSessionImpl) controller).listeners.add(listener);
        } else {
            this.pendingListeners.add(listener);
        }
    }

    @Override
    public final void removeListener(MdxSessionEventListener listener) {
        SyncWatchSession controller = this.controller;
        if (controller != null) {
            ((SyncWatchSessionImpl) controller).listeners.remove(listener);
        } else {
            this.pendingListeners.remove(listener);
        }
    }

    @Override
    public final SyncWatchSession getCloudSession() {
        return this.controller;
    }

    @Override
    public final int getConnectionState() {
        SyncWatchSession controller = this.controller;
        int result;
        if (controller instanceof SyncWatchSessionImpl) {
            int connectionState = ((SyncWatchSessionImpl) controller).connectionState;
            // Maps the controller's raw state: 0 or 1 gives 0, 3 gives 2, and any other value,
            // such as 2, gives 1. Without a SyncWatchSessionImpl controller, the raw local state
            // is returned.
            if (connectionState == 0 || connectionState == 1) {
                result = 0;
            } else {
                result = 1;
                if (connectionState == 3) {
                    result = 2;
                }
            }
        } else {
            result = this.state;
        }

        return result;
    }

    @Override
    public final MdxSessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public final SessionMode getMode() {
        return this.mode;
    }

    /**
     * Records the reason, marks the session as disconnecting, and notifies the controller or the
     * session manager. It always returns a future already completed with true.
     */
    @Override
    public ListenableFuture doDisconnect(DisconnectReason reason, Optional details) {
        DisconnectReason reason1 = this.disconnectReason;
        DisconnectReason unknown = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        // Only the first reason after construction or restart is kept. Details are stored
        // alongside that reason only if present, so a later call cannot replace either.
        if (reason1 == unknown) {
            this.disconnectReason = reason;
            if (details.isPresent()) {
                this.disconnectDetails = details;
            }
        }

        // A repeat call while state is 2 returns at once without notifying anyone again.
        if (this.state == 2) {
            baso site = bate.a;
            return Futures.immediateFuture(true);
        } else {
            // state is set before any callbacks, so a nested doDisconnect made from those
            // callbacks takes the early return.
            this.state = 2;
            reason1 = this.disconnectReason;
            SyncWatchSession controller = this.controller;
            if (reason1 == unknown && controller != null) {
                reason1 = ((SyncWatchSessionImpl) controller).disconnectReason;
            }

            boolean shouldSkipRecoveryExpiration = true;
            FlagValues flags = this.experiments;
            int mediumOffset = flags.midOffset;
            if (mediumOffset + 84 >= 0) {
                boolean loadedEarly = Flags.state.loaded;
            }
            FlagLoadState flagState = Flags.state;
            boolean loaded = flagState.loaded;
            ConfigSource snapshot = flags.snapshot;
            // The flag stays false when there is no snapshot, the flag is missing, or its value
            // case is not 1.
            boolean userDisconnectFlag = false;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();

                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45419306L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1) {
                    userDisconnectFlag = (Boolean) flag.value;
                }
            }

            // Logs a disconnect that DisconnectReasons does not classify as user-initiated, given
            // the flag. The log includes the reason code and the details, or their fallback.
            if (!DisconnectReasons.isUserDisconnect(reason1, userDisconnectFlag)) {
                ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e()
                        .h(bate.a, "MDX.BaseMdxSession"))
                        .k(LogLevel.MEDIUM))
                        .j("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionImpl", "doDisconnect", 191, "MdxSessionImpl.java"))
                        .v("Disconnecting without user initiation, reason: %s, code: %s", reason1.code,
                                this.disconnectDetails.or(new DisconnectDetailsFallback(this)));
            }

            // Set only for a user-initiated disconnect while the controller's queue is empty,
            // unless flag 45361021 is on.
            if (reason1 == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER
                    && getCloudSession() != null
                    && ((SyncWatchSessionImpl) getCloudSession()).queueItems.isEmpty()) {

                mediumOffset += 14;
                if (mediumOffset >= 0) {
                    loaded = flagState.loaded;
                }
                loaded = flagState.loaded;

                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag flag = (ExperimentFlag) config.flags.get(45361021L);
                    if (flag == null) {
                        flag = null;
                    }

                    if (flag != null && flag.valueCase == 1) {
                        shouldSkipRecoveryExpiration = (Boolean) flag.value;
                        shouldSkipRecoveryExpiration = !shouldSkipRecoveryExpiration;
                    }
                }
            } else {
                shouldSkipRecoveryExpiration = false;
            }

            baso site = bate.a;
            // onDisconnecting gets the skip decision before the controller or session manager is
            // told.
            onDisconnecting(shouldSkipRecoveryExpiration);
            controller = this.controller;
            if (controller != null) {
                // With a controller, only the controller is messaged. Without one, the session
                // manager is notified directly and the mode returns to DEFAULT.
                controller.sendMessage(reason1, null);
            } else {
                sessionManager.onSessionEvent(this);
                mode = SessionMode.DEFAULT;
            }

            return Futures.immediateFuture(true);
        }
    }

    @Override
    public final DisconnectReason getDisconnectReason() {
        DisconnectReason reason = this.disconnectReason;
        SyncWatchSession controller = this.controller;
        // Uses the same fallback as shouldReconnect: the controller's reason is returned only
        // while this session's reason is UNKNOWN.
        return reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN && controller != null
                ? ((SyncWatchSessionImpl) controller).disconnectReason : reason;
    }

    @Override
    public final MdxSessionSource getSessionSource() {
        return this.sessionSource;
    }

    @Override
    public final Optional getDisconnectDetails() {
        // When no details were recorded, supplies the value built by DisconnectDetailsFallback
        // from this session.
        return this.disconnectDetails.or(new DisconnectDetailsFallback(this));
    }
}
