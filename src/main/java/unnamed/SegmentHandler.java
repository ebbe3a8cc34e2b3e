package unnamed;

/**
 * Receives a track's subtitle segments from a LoaderHandle: the video's cue timeline they are
 * placed on, the handler of their format and the request they answer. Inferred from
 * SubtitleTrackController, which builds it and removes its SubtitleSegment cues from
 * {@link #timeline} on reset.
 */
public final class SegmentHandler {
    public final CueRangeCollection timeline;
    public final SubtitleSegmentFormatHandler formatHandler;
    public final SubtitleSegmentRequest request;

    public SegmentHandler(CueRangeCollection timeline, SubtitleSegmentFormatHandler formatHandler,
            SubtitleSegmentRequest request) {
        this.timeline = timeline;
        this.formatHandler = formatHandler;
        this.request = request;
    }
}
