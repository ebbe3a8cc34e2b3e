/*
 * Declares the callbacks a player listener receives, together with a shared do-nothing instance.
 * Every method is abstract, so each implementation must define all of them. PlayerEventDispatcher
 * routes its events into onAbrEvent and onSimpleEvent.
 */
package unnamed;

public interface PlayerEventListener {
    /**
     * Created once when the interface initializes, and DEFAULT refers to this same object, so
     * identity checks against either name agree.
     */
    public static final PlayerEventListener NO_OP = new EmptyPlayerEventListener();

    /**
     * The same shared instance under the name NoOpPlayerListener reads it by.
     */
    public static final PlayerEventListener DEFAULT = NO_OP;

    void onAbort();

    /**
     * Receives every event PlayerEventDispatcher builds from flags and indices, plus each
     * LoggableEvent passed to notifyEvent.
     */
    void onAbrEvent(LoggableEvent event);

    void onAdEnd();

    void onAdStart();

    void onAttached();

    void onAudioDecoderInit();

    void onAudioFocusChanged(boolean gained, boolean lost);

    void onAudioFormatChanged();

    void onAudioSessionId();

    void onAudioUnderrun();

    void onBackground();

    void onBodyReceived();

    /**
     * Takes bufferedPosition before position, the reverse of onPositionUpdated, so each caller
     * must follow its own signature's order.
     */
    void onBufferedPositionUpdated(long bufferedPosition, long position);

    void onBufferingEnd();

    void onBufferingStart();

    void onBytesUpdated(long position, long duration);

    void onCacheHit();

    void onCacheMiss();

    void onCaptionsChanged();

    void onCompleted();

    void onConfigChanged();

    void onCreated();

    void onDataTransferEnd();

    void onDataTransferStart();

    void onDelayUpdated(long delay);

    void onDetached();

    void onDisplayChanged();

    void onDrmKeysLoaded();

    void onDrmSessionId(String sessionId);

    void onDroppedFrames();

    void onEnabledChanged(boolean enabled);

    void onEnded();

    void onFocusGained();

    void onFocusLost();

    void onForeground();

    void onHeaderParsed(HeaderInfo2 info);

    void onHeadersReceived();

    void onIdle();

    void onIndexChanged(int level, boolean decreased);

    void onLatencyReported();

    void onLiveEnd();

    void onLiveStart();

    void onLoadStart();

    /**
     * The no-op listener splits logged events into AbrEvent and NamedStep and drops any other
     * type.
     */
    void onLoggedEvent(BaseNamedStep event);

    void onLoopEnd();

    void onLoopStart();

    void onMetadataLoaded();

    void onMuteChanged();

    void onNetworkChanged();

    void onPauseRequested();

    void onPlaybackRateChanged();

    void onPlaybackSuspended();

    void onPlayerError();

    void onPlayerPrepared();

    void onPlayWhenReadyChanged(boolean playWhenReady, boolean reason);

    void onPositionUpdated(long position, long bufferedPosition);

    void onPrefetchEnd();

    void onPrefetchStart();

    void onQualityChanged();

    void onReady();

    void onRebuffer();

    void onRecovered();

    void onRedirect();

    void onRenderStart();

    void onRenderedFirstFrame();

    /**
     * Has the same int-and-boolean shape as onIndexChanged, so a call wired to the wrong one still
     * compiles.
     */
    void onRepeatModeChanged(int index, boolean decreased);

    void onRequestFailed();

    void onResized();

    void onResumeRequested();

    void onRetryBackoff();

    void onRetryScheduled();

    void onRotated();

    void onSeekEnd();

    void onSeekStart();

    void onSegmentParsed(SegmentInfo info);

    void onShuffleChanged();

    /**
     * Receives the NamedStep events from PlayerEventDispatcher.notifyEvent that are not
     * LoggableEvent instances.
     */
    void onSimpleEvent(NamedStep event);

    void onSkipStart();

    void onSocketClosed();

    void onSocketOpened();

    void onStopRequested();

    void onStreamReady();

    void onStreamStopped();

    void onStreamSwitched();

    void onSurfaceChanged();

    void onTaskCompleted();

    void onTaskStarted();

    void onTimelineUpdated();

    void onTimeout();

    void onVideoDecoderInit();

    void onVideoDecoderReleased();

    void onVideoFormatChanged();

    void onVideoSizeChanged();

    void onVolumeChanged();

    void onZoomChanged();
}
