/*
 * Predicate that keeps a track only when its codec list, turned into a set, equals the stored set.
 * Order and duplicates in the track's list do not matter.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.Predicate;

public final class CodecFilter implements Predicate {
    public final ImmutableSet codecs;

    public CodecFilter(ImmutableSet codecs) {
        this.codecs = codecs;
    }

    @Override
    public final boolean test(Object obj) {
        TrackProto track = (TrackProto) obj;
        return ImmutableSet.copyOf(track.codecs)
                .equals(this.codecs);
    }
}
