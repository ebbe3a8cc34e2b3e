package unnamed;

import java.util.function.Predicate;

public final class CodecFilter implements Predicate {
    public final FrozenSet codecs;

    public CodecFilter(FrozenSet codecs) {
        this.codecs = codecs;
    }

    /**
     * Compares as sets, so order and duplicates do not matter. For example, track codecs [a, b, a]
     * match the set {a, b}.
     */
    @Override
    public final boolean test(Object obj) {
        TrackProto track = (TrackProto) obj;
        return FrozenSet.copyOf(track.codecs)
                .equals(this.codecs);
    }
}
