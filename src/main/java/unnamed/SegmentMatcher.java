/*
 * Function that returns true only when a cue lies wholly inside a given range and passes the
 * owner's class check. The cue's start must be contained in the range, its end must not precede
 * its start, and its end must not pass the range's exit position.
 */
package unnamed;

import com.google.common.base.Function;

public final class SegmentMatcher implements Function {
    public final CueRangeManager owner;
    public final EndpointCueRange range;
    public final Class segmentType;

    public SegmentMatcher(CueRangeManager owner, EndpointCueRange range, Class segmentType) {
        this.owner = owner;
        this.range = range;
        this.segmentType = segmentType;
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackCue cue = (PlaybackCue) obj;
        long start = cue.enterEndpoint.position;
        long end = cue.exitEndpoint.position;

        if (range.containsPosition(start)) {
            long rangeEnd = range.exitEndpoint.position;
            // Example: with range exit 1000 and a start the range contains, a cue end of 800
            // passes and 1200 fails.
            if (start <= end && end <= rangeEnd) {
                // The class check runs last, only for cues already inside the range.
                if (owner.matchesClass(segmentType, cue)) {
                    return true;
                }
            }
        }
        return false;
    }
}
