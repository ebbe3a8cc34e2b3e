/*
 * Keeps the current subtitle session and content info and works on the session's caption pipeline.
 * attach stores both and reports the content info to the sink, and reset clears them and reports
 * null. Pipeline trimming does nothing without a session, but onTrackChanged throws. The muted
 * value lives in a bwjr that activeStates exposes.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.time.Duration;

public final class SubtitleController implements SubtitleSessionHost {
    private final SubtitleSink sink;
    /**
     * Starts as false. setMuted feeds each new value to this buffer, and activeStates exposes
     * that buffer.
     */
    private final bwjr activeState = new bwjr(Boolean.FALSE);
    private SubtitleSession session;
    private ContentInfo contentInfo;

    public SubtitleController(SubtitleSink subtitleSink) {
        this.sink = subtitleSink;
    }

    @Override
    public final Observable2 activeStates() {
        // Maps through the identity function, so observers receive the buffer's values unchanged.
        MappedObservable2 mappedObservable = new MappedObservable2(this.activeState, StandardFunctions.identity);
        Scheduler3 assemblyHook = ErrorReporter6.observableAssemblyHook;
        return mappedObservable;
    }

    @Override
    public final void reset() {
        this.contentInfo = null;
        this.session = null;
        this.sink.accept(null);
    }

    @Override
    public final void onPlaybackEnded() {
        SubtitleSession subtitleSession = this.session;
        if (subtitleSession != null) {
            subtitleSession.pipeline.removeAll(CaptionTrack.class);
        }
    }

    @Override
    public final void setBufferAhead(Duration duration) {
        SubtitleSession subtitleSession = this.session;
        if (subtitleSession != null) {
            // The range runs from Long.MIN_VALUE up to the duration in milliseconds, so a 5 second
            // duration gives an upper end of 5000.
            subtitleSession.pipeline.removeInRange(CaptionTrack.class, new PositionRange(Long.MIN_VALUE, duration.toMillis(), 0, null));
        }
    }

    @Override
    public final void setBufferBehind(Duration duration) {
        SubtitleSession subtitleSession = this.session;
        if (subtitleSession != null) {
            // The range runs from the duration in milliseconds up to Long.MAX_VALUE.
            subtitleSession.pipeline.removeInRange(CaptionTrack.class, new PositionRange(duration.toMillis(), Long.MAX_VALUE, 0, null));
        }
    }

    @Override
    public final void setMuted(boolean z) {
        this.activeState.b(z);
    }

    @Override
    public final void onTrackChanged(SampleDataSink sampleDataSink, int i, Duration duration, int i2) throws PlayerException {
        SubtitleSession subtitleSession = this.session;
        if (subtitleSession == null) {
            // Fails with code 5 when no session is attached.
            throw new PlayerException(5, null);
        }
        SubtitleTrackHolder trackHolder = (SubtitleTrackHolder) subtitleSession.trackSource;
        SubtitleTrack track = trackHolder.track;
        // The holder's track is selected even when no sample data is given.
        trackHolder.selector.select(track, false);
        if (sampleDataSink != null) {
            CueCollector cueCollector = new CueCollector();
            // Cues are parsed into a collector using the duration in milliseconds and added as one
            // batch. A SubtitleParseException from adding the batch becomes PlayerException code
            // 4.
            subtitleSession.parser.parse(cueCollector, sampleDataSink, duration.toMillis(), i2);
            try {
                subtitleSession.pipeline.add(new CueBatch(cueCollector).cues);
            } catch (SubtitleParseException e) {
                throw new PlayerException(4, e);
            }
        }
    }

    @Override
    public final void attach(ContentInfo contentInfo, SubtitleSession subtitleSession) {
        this.contentInfo = contentInfo;
        this.session = subtitleSession;
        this.sink.accept(contentInfo);
    }

    @Override
    public final ContentInfo getOutputState() {
        return this.contentInfo;
    }
}
