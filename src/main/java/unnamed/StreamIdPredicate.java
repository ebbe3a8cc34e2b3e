/*
 * Passes a TrackEntry whose d equals the given streamId. getTracksFor uses it with the requested
 * video id, and a null d throws.
 */
package unnamed;

import java.util.function.Predicate;

public final class StreamIdPredicate implements Predicate {
    public final String streamId;

    public StreamIdPredicate(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public boolean test(Object trackEntry) {
        return ((TrackEntry) trackEntry).d.equals(streamId);
    }
}
