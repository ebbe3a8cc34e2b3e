/*
 * Outcome of asking the session how to start a segment: terminal ends the segment without writing,
 * request supplies the MediaSegment to use, fatal marks the receiver aborted, and reusable sets
 * its needsRebuffer flag. The five constants cover request-less combinations; a result carrying a
 * request is built through the constructor.
 */
package unnamed;

// Media Header Handling Control Object
public final class SegmentStartResult {
    static final SegmentStartResult SKIP = new SegmentStartResult(true, null, false, false);

    static final SegmentStartResult PROCEED = new SegmentStartResult(false, null, false, false);

    static final SegmentStartResult SKIP_REUSABLE = new SegmentStartResult(true, null, false, true);

    static final SegmentStartResult SKIP_FATAL_REUSABLE = new SegmentStartResult(true, null, true, true);

    static final SegmentStartResult SKIP_FATAL = new SegmentStartResult(true, null, true, false);

    final boolean terminal;
    final MediaSegment request;
    final boolean fatal;
    final boolean reusable;

    public SegmentStartResult(boolean terminal, MediaSegment request, boolean fatal, boolean reusable) {
        this.terminal = terminal;
        this.request = request;
        this.fatal = fatal;
        this.reusable = reusable;
    }
}
