/*
 * Wraps a playback session and answers the session interface from the session at the end of its
 * delegate chain. Some event observables come back unchanged from that session. Others are merged
 * with a buffer this wrapper owns, so a value pushed into eventSubject reaches subscribers of
 * every merged stream alongside the session's own events. Settings, the start descriptor and the
 * player response are read from the innermost session's sessionData(). Because this class is
 * itself a delegate holder, wrapping one instance in another unwraps to the same innermost session
 * instead of nesting wrappers.
 */
package unnamed;


import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.Optional;

/**
 * Being a PlaybackSessionDelegateHolder lets other code, including this constructor, unwrap
 * through it with getDelegate().
 */
public final class DelegatingPlaybackSession implements PlaybackSession, PlaybackSessionDelegateHolder {
    /**
     * The first session reached in the chain that is not a PlaybackSessionDelegateHolder; the
     * pass-through methods call it.
     */
    public final PlaybackSession innermost;
    /**
     * Found by the same walk as innermost, so it references the same session; the merged streams
     * read from it and getDelegate() returns it.
     */
    private final PlaybackSession delegate;
    /**
     * Public buffer whose values are merged into each stream built with MergedObservable below.
     */
    public final DefaultBuffer eventSubject;
    /**
     * The same buffer object as eventSubject, held as an observable so it can be merged.
     */
    private final Observable2 eventStream;

    /**
     * Both loops stop at the first non-holder. For a chain A → B → C where only C is plain, both
     * fields become C; if session is not a holder, both fields are session itself.
     */
    public DelegatingPlaybackSession(PlaybackSession session) {
        PlaybackSession current = session;
        while (current instanceof PlaybackSessionDelegateHolder) {
            current = ((PlaybackSessionDelegateHolder) current).getDelegate();
        }
        this.innermost = current;
        PlaybackSession next = session;
        while (next instanceof PlaybackSessionDelegateHolder) {
            next = ((PlaybackSessionDelegateHolder) next).getDelegate();
        }
        this.delegate = next;
        // One buffer per wrapper, shared by every merged stream this instance returns.
        DefaultBuffer subject = new DefaultBuffer();
        this.eventSubject = subject;
        this.eventStream = subject;
    }

    /**
     * Unmerged, like the playback state and loading streams below, so values pushed into
     * eventSubject never appear on it.
     */
    @Override
    public final Observable2 videoStageEvents() {
        return this.innermost.videoStageEvents();
    }

    @Override
    public final Observable2 playbackStateEvents() {
        return this.innermost.playbackStateEvents();
    }

    @Override
    public final Observable2 loadingEvents() {
        return this.innermost.loadingEvents();
    }

    /**
     * A new MergedObservable is built on each call from the delegate's stream and eventStream.
     * Because the same buffer feeds every merged method, one value pushed to eventSubject is
     * delivered to subscribers of all of them, whatever their stream type.
     */
    @Override
    public final Observable2 errorEvents() {
        return new MergedObservable(this.delegate.errorEvents(), this.eventStream);
    }

    @Override
    public final Observable2 seekEvents() {
        return this.innermost.seekEvents();
    }

    /**
     * Format and buffering are merged; the timeline, video size and playback rate streams that
     * follow pass through untouched.
     */
    @Override
    public final Observable2 formatEvents() {
        return new MergedObservable(this.delegate.formatEvents(), this.eventStream);
    }

    @Override
    public final Observable2 bufferingEvents() {
        return new MergedObservable(this.delegate.bufferingEvents(), this.eventStream);
    }

    @Override
    public final Observable2 timelineEvents() {
        return this.innermost.timelineEvents();
    }

    /**
     * Merged, so player response subscribers also receive every value pushed into eventSubject.
     */
    @Override
    public final Observable2 playerResponseEvents() {
        return new MergedObservable(this.delegate.playerResponseEvents(), this.eventStream);
    }

    @Override
    public final Observable2 videoSizeEvents() {
        return this.innermost.videoSizeEvents();
    }

    @Override
    public final Observable2 playbackRateEvents() {
        return this.innermost.playbackRateEvents();
    }

    /**
     * Audio track events are merged while subtitle track events just below are not; quality and
     * interruption are merged again.
     */
    @Override
    public final Observable2 audioTrackEvents() {
        return new MergedObservable(this.delegate.audioTrackEvents(), this.eventStream);
    }

    @Override
    public final Observable2 subtitleTrackEvents() {
        return this.innermost.subtitleTrackEvents();
    }

    @Override
    public final Observable2 qualityEvents() {
        return new MergedObservable(this.delegate.qualityEvents(), this.eventStream);
    }

    @Override
    public final Observable2 interruptionEvents() {
        return new MergedObservable(this.delegate.interruptionEvents(), this.eventStream);
    }

    /**
     * Volume passes through; ad and cue range events below are merged with the buffer.
     */
    @Override
    public final Observable2 volumeEvents() {
        return this.innermost.volumeEvents();
    }

    @Override
    public final Observable2 adEvents() {
        return new MergedObservable(this.delegate.adEvents(), this.eventStream);
    }

    @Override
    public final Observable2 cueRangeEvents() {
        return new MergedObservable(this.delegate.cueRangeEvents(), this.eventStream);
    }

    /**
     * Live state, visibility and focus pass through; surface, render and bandwidth below are
     * merged.
     */
    @Override
    public final Observable2 liveStateEvents() {
        return this.innermost.liveStateEvents();
    }

    @Override
    public final Observable2 visibilityEvents() {
        return this.innermost.visibilityEvents();
    }

    @Override
    public final Observable2 focusEvents() {
        return this.innermost.focusEvents();
    }

    @Override
    public final Observable2 surfaceEvents() {
        return new MergedObservable(this.delegate.surfaceEvents(), this.eventStream);
    }

    @Override
    public final Observable2 renderEvents() {
        return new MergedObservable(this.delegate.renderEvents(), this.eventStream);
    }

    @Override
    public final Observable2 bandwidthEvents() {
        return new MergedObservable(this.delegate.bandwidthEvents(), this.eventStream);
    }

    /**
     * Heartbeat and progress come straight from the innermost session with nothing added.
     */
    @Override
    public final Observable2 heartbeatEvents() {
        return this.innermost.heartbeatEvents();
    }

    @Override
    public final Observable2 progressEvents() {
        return this.innermost.progressEvents();
    }

    /**
     * The session type of the wrapped session is reported as this wrapper's own.
     */
    @Override
    public final int sessionType() {
        return this.innermost.sessionType();
    }

    @Override
    public final EventFlow videoStageFlow() {
        throw null;
    }

    @Override
    public final EventFlow playbackStateFlow() {
        throw null;
    }

    @Override
    public final EventFlow loadingFlow() {
        throw null;
    }

    /**
     * The flows that are answered come from the innermost session alone; none is merged with
     * eventSubject.
     */
    @Override
    public final EventFlow errorFlow() {
        return this.innermost.errorFlow();
    }

    @Override
    public final EventFlow seekFlow() {
        return this.innermost.seekFlow();
    }

    @Override
    public final EventFlow formatFlow() {
        throw null;
    }

    @Override
    public final EventFlow bufferingFlow() {
        throw null;
    }

    @Override
    public final EventFlow timelineFlow() {
        return this.innermost.timelineFlow();
    }

    @Override
    public final EventFlow playerResponseFlow() {
        throw null;
    }

    @Override
    public final EventFlow videoSizeFlow() {
        throw null;
    }

    @Override
    public final EventFlow playbackRateFlow() {
        throw null;
    }

    @Override
    public final EventFlow audioTrackFlow() {
        return this.innermost.audioTrackFlow();
    }

    @Override
    public final EventFlow subtitleTrackFlow() {
        throw null;
    }

    @Override
    public final EventFlow qualityFlow() {
        throw null;
    }

    @Override
    public final EventFlow interruptionFlow() {
        throw null;
    }

    @Override
    public final EventFlow volumeFlow() {
        throw null;
    }

    @Override
    public final EventFlow adFlow() {
        throw null;
    }

    @Override
    public final EventFlow clockEventFlow() {
        throw null;
    }

    @Override
    public final EventFlow cueRangeFlow() {
        throw null;
    }

    @Override
    public final EventFlow liveStateFlow() {
        return this.innermost.liveStateFlow();
    }

    @Override
    public final EventFlow visibilityFlow() {
        throw null;
    }

    @Override
    public final EventFlow focusFlow() {
        throw null;
    }

    @Override
    public final EventFlow surfaceFlow() {
        return this.innermost.surfaceFlow();
    }

    @Override
    public final EventFlow renderFlow() {
        throw null;
    }

    @Override
    public final EventFlow bandwidthFlow() {
        throw null;
    }

    @Override
    public final EventFlow heartbeatFlow() {
        throw null;
    }

    /**
     * Start, end and ready events pass through, while pause and resume between them are merged
     * with the buffer.
     */
    @Override
    public final Observable2 startEvents() {
        return this.innermost.startEvents();
    }

    @Override
    public final Observable2 endEvents() {
        return this.innermost.endEvents();
    }

    @Override
    public final Observable2 pauseEvents() {
        return new MergedObservable(this.delegate.pauseEvents(), this.eventStream);
    }

    @Override
    public final Observable2 resumeEvents() {
        return new MergedObservable(this.delegate.resumeEvents(), this.eventStream);
    }

    @Override
    public final Observable2 readyEvents() {
        return this.innermost.readyEvents();
    }

    /**
     * Stall and network events are merged; drm, manifest and segment events below pass through.
     */
    @Override
    public final Observable2 stallEvents() {
        return new MergedObservable(this.delegate.stallEvents(), this.eventStream);
    }

    @Override
    public final Observable2 networkEvents() {
        return new MergedObservable(this.delegate.networkEvents(), this.eventStream);
    }

    @Override
    public final Observable2 drmEvents() {
        return this.innermost.drmEvents();
    }

    @Override
    public final Observable2 manifestEvents() {
        return this.innermost.manifestEvents();
    }

    @Override
    public final Observable2 segmentEvents() {
        return this.innermost.segmentEvents();
    }

    /**
     * Each stream from prefetch through stats is merged with eventStream.
     */
    @Override
    public final Observable2 prefetchEvents() {
        return new MergedObservable(this.delegate.prefetchEvents(), this.eventStream);
    }

    @Override
    public final Observable2 retryEvents() {
        return new MergedObservable(this.delegate.retryEvents(), this.eventStream);
    }

    @Override
    public final Observable2 fallbackEvents() {
        return new MergedObservable(this.delegate.fallbackEvents(), this.eventStream);
    }

    @Override
    public final Observable2 transitionEvents() {
        return new MergedObservable(this.delegate.transitionEvents(), this.eventStream);
    }

    @Override
    public final Observable2 lifecycleEvents() {
        return new MergedObservable(this.delegate.lifecycleEvents(), this.eventStream);
    }

    @Override
    public final Observable2 statsEvents() {
        return new MergedObservable(this.delegate.statsEvents(), this.eventStream);
    }

    /**
     * Position and duration pass through unmerged; warning events after them are merged.
     */
    @Override
    public final Observable2 positionEvents() {
        return this.innermost.positionEvents();
    }

    @Override
    public final Observable2 durationEvents() {
        return this.innermost.durationEvents();
    }

    @Override
    public final Observable2 warningEvents() {
        return new MergedObservable(this.delegate.warningEvents(), this.eventStream);
    }

    @Override
    public final bvkf completionEvents() {
        return this.innermost.completionEvents();
    }

    @Override
    public final PendingResult pendingResult() {
        throw null;
    }

    @Override
    public final Optional prefetchResponse(PlayerConfigModel playerConfig) {
        throw null;
    }

    /**
     * Reporting the innermost cpn means the wrapper and the wrapped session yield equal cpn
     * values.
     */
    @Override
    public final String cpn() {
        return this.innermost.cpn();
    }

    @Override
    public final EventFlow progressFlow() {
        return this.innermost.progressFlow();
    }

    @Override
    public final EventFlow startFlow() {
        return this.innermost.startFlow();
    }

    @Override
    public final EventFlow endFlow() {
        return this.innermost.endFlow();
    }

    /**
     * Hands this wrapper, not the innermost session, to the shared default computation.
     */
    @Override
    public final long elapsedTimeMs() {
        return PlaybackSessionDefaults.elapsedTimeMs(this);
    }

    @Override
    public final EventFlow pauseFlow() {
        return this.innermost.pauseFlow();
    }

    @Override
    public final EventFlow resumeFlow() {
        throw null;
    }

    @Override
    public final EventFlow readyFlow() {
        return this.innermost.readyFlow();
    }

    @Override
    public final EventFlow stallFlow() {
        throw null;
    }

    @Override
    public final EventFlow networkFlow() {
        return this.innermost.networkFlow();
    }

    @Override
    public final EventFlow drmFlow() {
        return this.innermost.drmFlow();
    }

    @Override
    public final EventFlow manifestFlow() {
        throw null;
    }

    @Override
    public final EventFlow segmentFlow() {
        throw null;
    }

    @Override
    public final EventFlow timingSnapshotFlow() {
        throw null;
    }

    @Override
    public final EventFlow prefetchFlow() {
        return this.innermost.prefetchFlow();
    }

    @Override
    public final EventFlow retryFlow() {
        return this.innermost.retryFlow();
    }

    @Override
    public final EventFlow transitionFlow() {
        return this.innermost.transitionFlow();
    }

    @Override
    public final void prefetch() {
        throw null;
    }

    @Override
    public final void prefetchBuffer(Duration bufferSize) {
        throw null;
    }

    @Override
    public final void prefetchAhead(Duration prefetchDuration) {
        throw null;
    }

    @Override
    public final void setNvrAllowed(boolean canUseNvr) {
        throw null;
    }

    /**
     * Goes through the innermost session's seek controller, the same object seekController()
     * returns.
     */
    @Override
    public final void setSeekable(boolean seekable) {
        innermost.seekController().setSeekable(seekable);
    }

    @Override
    public final void prefetchWithConfig(PlayerConfigModel config, float speed) {
        throw null;
    }

    @Override
    public final void prefetchSegments(SampleDataSink segmentId, int totalPrefetchCount, Duration duration, int trackType) {
        throw null;
    }

    /**
     * Returns the unwrapped session, which the constructor's loop guarantees is not a delegate
     * holder, so one getDelegate() call from outside reaches the end of the chain.
     */
    @Override
    public final PlaybackSession getDelegate() {
        return this.delegate;
    }

    /**
     * Returns -1 unless a start descriptor exists and bit 2048 of its videoData presence bits is
     * set. Example: presenceBits 0x801 has that bit, so startTimeMs is returned, while 0x001
     * yields -1.
     */
    @Override
    public final long startTimeMs() {
        long j = -1;
        PlaybackStartDescriptor descriptor = this.innermost.sessionData().descriptor;
        if (descriptor != null) {
            PlaybackStartSettingsProto playbackStartSettings = descriptor.videoData;
            if ((playbackStartSettings.presenceBits & 2048) != 0) {
                j = playbackStartSettings.startTimeMs;
            }
        }
        return j;
    }

    @Override
    public final TrackSelectionState primaryTrackSelection() {
        return this.innermost.primaryTrackSelection();
    }

    @Override
    public final TrackSelectionState secondaryTrackSelection() {
        return this.innermost.secondaryTrackSelection();
    }

    /**
     * Read from the innermost session's sessionData() instead of its playerResponse() method, like
     * the descriptor and settings below.
     */
    @Override
    public final PlayerResponseModel playerResponse() {
        return this.innermost.sessionData().playerResponse;
    }

    @Override
    public final PlaybackClock playbackClock() {
        PlaybackClock clock = this.innermost.playbackClock();
        // getClass() throws NullPointerException if the innermost session returns no clock, so
        // this method never returns null.
        clock.getClass();
        return clock;
    }

    @Override
    public final StreamController streamController() {
        throw null;
    }

    @Override
    public final CaptionController captionController() {
        throw null;
    }

    @Override
    public final SeekController seekController() {
        return this.innermost.seekController();
    }

    @Override
    public final QualityController qualityController() {
        return this.innermost.qualityController();
    }

    @Override
    public final StatsController statsController() {
        throw null;
    }

    @Override
    public final PlayerStateStore playerStateStore() {
        return this.innermost.playerStateStore();
    }

    @Override
    public final PlaybackStartDescriptor playbackStartDescriptor() {
        return this.innermost.sessionData().descriptor;
    }

    @Override
    public final PlaybackSettings playbackSettings() {
        return this.innermost.sessionData().settings;
    }

    @Override
    public final AdController adController() {
        return this.innermost.adController();
    }

    @Override
    public final AdStateStore adStateStore() {
        return this.innermost.adStateStore();
    }

    @Override
    public final LiveController liveController() {
        throw null;
    }

    @Override
    public final BufferController bufferController() {
        throw null;
    }

    @Override
    public final VolumeController volumeController() {
        return this.innermost.volumeController();
    }

    @Override
    public final SpeedController speedController() {
        return this.innermost.speedController();
    }

    @Override
    public final PreloadController preloadController() {
        throw null;
    }

    @Override
    public final SegmentController segmentController() {
        return this.innermost.segmentController();
    }

    @Override
    public final TimelineController timelineController() {
        return this.innermost.timelineController();
    }

    /**
     * Shared source for the start descriptor, player response and settings returned above.
     */
    @Override
    public final PlaybackRequest4 sessionData() {
        return this.innermost.sessionData();
    }

    @Override
    public final SessionEventSinks eventSinks() {
        return this.innermost.eventSinks();
    }
}
