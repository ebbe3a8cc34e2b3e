/*
 * Tags a fixed array of TimelineMarkers with a type; two sets are equal when the types match and
 * the arrays match element by element, with a hash that agrees.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import java.util.Arrays;
import java.util.List;

public class TimelineMarkerSet {
    public final TimelineMarkerType type;
    public final TimelineMarker[] markers;

    public TimelineMarkerSet(TimelineMarkerType markerType, List markerList) {
        this.type = markerType;
        this.markers = new TimelineMarker[markerList.size()];
        int zeroIterationCount = 0;
        // Copies in list order, so later changes to the list do not reach the set; a
        // non-TimelineMarker element throws ClassCastException.
        for (int i = zeroIterationCount; i < markerList.size(); i++) {
            this.markers[i] = (TimelineMarker) markerList.get(i);
        }
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TimelineMarkerSet
                && ((TimelineMarkerSet) object).type == type
                && Arrays.equals(((TimelineMarkerSet) object).markers, markers);
    }

    @Override
    public final int hashCode() {
        return type.hashCode() ^ Arrays.hashCode(markers);
    }

}
