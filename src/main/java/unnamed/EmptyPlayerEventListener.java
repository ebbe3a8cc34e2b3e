/*
 * Implements PlayerEventListener with no fields, and most of its callbacks have empty bodies. The
 * rest fall into two groups. Some pass this listener and their arguments straight to a static
 * PlayerEventDispatcher method. Others construct an event object and, where the callback has
 * numeric arguments, set its timestamp from them, in some cases as the difference of two
 * arguments. Nothing is stored between calls, so the order in which callbacks arrive does not
 * change what any one of them does.
 */
package unnamed;

public final class EmptyPlayerEventListener implements PlayerEventListener {
    /**
     * Display changes are ignored, as are the other callbacks with empty bodies below.
     */
    @Override
    public final void onDisplayChanged() {
    }

    @Override
    public final void onPlaybackSuspended() {
    }

    @Override
    public final void onSeekStart() {
    }

    @Override
    public final void onSeekEnd() {
    }

    @Override
    public final void onBufferingStart() {
    }

    @Override
    public final void onBufferingEnd() {
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onVideoFormatChanged() {
        // Builds a VideoFormatEvent with no arguments; the other format, decoder, dropped-frame,
        // underrun, size, session and timeline callbacks below follow the same no-argument
        // pattern.
        new VideoFormatEvent();
    }

    @Override
    public final void onAudioFormatChanged() {
        new AudioFormatEvent();
    }

    @Override
    public final void onVideoDecoderInit() {
        new VideoDecoderInitEvent();
    }

    @Override
    public final void onAudioDecoderInit() {
        new AudioDecoderInitEvent();
    }

    @Override
    public final void onVideoDecoderReleased() {
        new VideoDecoderReleasedEvent();
    }

    @Override
    public final void onStreamReady() {
    }

    @Override
    public final void onStreamStopped() {
    }

    @Override
    public final void onSurfaceChanged() {
    }

    @Override
    public final void onDroppedFrames() {
        new DroppedFramesEvent();
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRenderStart() {
    }

    @Override
    public final void onPlayerPrepared() {
    }

    @Override
    public final void onPlayerError() {
    }

    @Override
    public final void onAudioUnderrun() {
        new AudioUnderrunEvent();
    }

    @Override
    public final void onVideoSizeChanged() {
        new VideoSizeEvent();
    }

    @Override
    public final void onAudioSessionId() {
        new AudioSessionEvent();
    }

    @Override
    public final void onTimelineUpdated() {
        new TimelineUpdatedEvent();
    }

    /**
     * The session id is not read.
     */
    @Override
    public final void onDrmSessionId(String sessionId) {
    }

    @Override
    public final void onDrmKeysLoaded() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onStreamSwitched() {
    }

    @Override
    public final void onAdStart() {
    }

    @Override
    public final void onAdEnd() {
    }

    @Override
    public final void onPlaybackRateChanged() {
    }

    @Override
    public final void onVolumeChanged() {
    }

    @Override
    public final void onMuteChanged() {
    }

    @Override
    public final void onCaptionsChanged() {
    }

    @Override
    public final void onQualityChanged() {
    }

    @Override
    public final void onMetadataLoaded() {
    }

    @Override
    public final void onRequestFailed() {
    }

    @Override
    public final void onRetryScheduled() {
    }

    @Override
    public final void onPauseRequested() {
    }

    @Override
    public final void onResumeRequested() {
    }

    @Override
    public final void onStopRequested() {
    }

    @Override
    public final void onLoggedEvent(BaseNamedStep event) {
        // Of the three callbacks that take a step or event, this is the only one that forwards it;
        // onSimpleEvent and onAbrEvent drop theirs.
        PlayerEventDispatcher.notifyEvent(this, event);
    }

    @Override
    public final void onSimpleEvent(NamedStep event) {
    }

    @Override
    public final void onAbrEvent(LoggableEvent event) {
    }

    @Override
    public final void onPrefetchStart() {
    }

    @Override
    public final void onPrefetchEnd() {
    }

    @Override
    public final void onCacheHit() {
    }

    @Override
    public final void onCacheMiss() {
    }

    @Override
    public final void onLatencyReported() {
    }

    @Override
    public final void onNetworkChanged() {
    }

    @Override
    public final void onDataTransferStart() {
    }

    @Override
    public final void onDataTransferEnd() {
    }

    @Override
    public final void onSocketOpened() {
    }

    @Override
    public final void onSocketClosed() {
    }

    @Override
    public final void onHeadersReceived() {
    }

    @Override
    public final void onBodyReceived() {
    }

    @Override
    public final void onRedirect() {
    }

    @Override
    public final void onRetryBackoff() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onAbort() {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, boolean reason) {
        // Uses the Alt variant of the flag-pair dispatch, whereas onAudioFocusChanged calls
        // notifyFlagPair with the same argument shape; swapping the two would change which
        // dispatch path runs.
        PlayerEventDispatcher.notifyFlagPairAlt(this, playWhenReady, reason);
    }

    @Override
    public final void onBytesUpdated(long bytes, long duration) {
        // Bytes and duration each go unchanged into a separate event as its timestamp, with none
        // of the subtraction that onPositionUpdated applies.
        new BytesEventA().setTimestamp(bytes);
        new BytesEventB().setTimestamp(duration);
    }

    @Override
    public final void onSkipStart() {
    }

    @Override
    public final void onPositionUpdated(long position, long bufferedPosition) {
        // The timestamp is the gap between position and bufferedPosition: position 5000 and
        // bufferedPosition 3000 give 2000, and a buffered position ahead of the position gives a
        // negative value.
        new PositionEventA().setTimestamp(position - bufferedPosition);
        // The second event carries the raw position.
        new PositionEventB().setTimestamp(position);
    }

    @Override
    public final void onLiveStart() {
    }

    @Override
    public final void onLiveEnd() {
    }

    @Override
    public final void onLoopStart() {
    }

    @Override
    public final void onLoopEnd() {
    }

    @Override
    public final void onRepeatModeChanged(int index, boolean enabled) {
        // Repeat mode changes go through notifyIndexedEnabledAlt, while onIndexChanged uses
        // notifyIndexedEnabled with the same index and flag.
        PlayerEventDispatcher.notifyIndexedEnabledAlt(this, index, enabled);
    }

    @Override
    public final void onShuffleChanged() {
    }

    @Override
    public final void onBufferedPositionUpdated(long bufferedPosition, long position) {
        // The subtraction order is the reverse of onPositionUpdated: bufferedPosition 8000 and
        // position 5000 give 3000.
        new DeltaEvent().setTimestamp(bufferedPosition - position);
        // Carries the raw buffered position, mirroring the raw position event of
        // onPositionUpdated.
        new BufferedPositionEvent().setTimestamp(bufferedPosition);
    }

    @Override
    public final void onRebuffer() {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onIndexChanged(int index, boolean enabled) {
        // Index and flag pass through unchanged, index first, with this listener as the source.
        PlayerEventDispatcher.notifyIndexedEnabled(this, index, enabled);
    }

    @Override
    public final void onCreated() {
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    /**
     * Parsed header and segment info are ignored here.
     */
    @Override
    public final void onHeaderParsed(HeaderInfo2 info) {
    }

    @Override
    public final void onSegmentParsed(SegmentInfo info) {
    }

    @Override
    public final void onResized() {
    }

    @Override
    public final void onZoomChanged() {
    }

    @Override
    public final void onRotated() {
    }

    @Override
    public final void onFocusGained() {
    }

    @Override
    public final void onFocusLost() {
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void onConfigChanged() {
    }

    @Override
    public final void onTaskStarted() {
    }

    @Override
    public final void onTaskCompleted() {
    }

    @Override
    public final void onAudioFocusChanged(boolean gained, boolean lost) {
        // Both flags are forwarded as given, in the order gained then lost.
        PlayerEventDispatcher.notifyFlagPair(this, gained, lost);
    }

    @Override
    public final void onDelayUpdated(long delay) {
        // The delay becomes the event's timestamp without any conversion.
        new DelayEvent().setTimestamp(delay);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Forwards the single flag with this listener as the source.
        PlayerEventDispatcher.notifySingleFlag(this, enabled);
    }

    @Override
    public final void onRecovered() {
    }
}
