/*
 * Predicate that keeps a track message whose quality ordinal equals the stored value.
 * VideoStreamCombiner uses it when codec matching finds nothing.
 */
package unnamed;

import java.util.function.Predicate;

public final class QualityOrdinalFilter implements Predicate {
    public final int qualityOrdinal;

    public QualityOrdinalFilter(int qualityOrdinal) {
        this.qualityOrdinal = qualityOrdinal;
    }

    @Override
    public final boolean test(Object obj) {
        TrackProto track = (TrackProto) obj;
        return track.qualityOrdinal == this.qualityOrdinal;
    }
}
