/*
 * Holds a segments list passed to the constructor in a final field.
 */
package unnamed;

import java.util.List;

public final class SegmentListHolder {
    public final List segments;

    public SegmentListHolder(List segments) {
        this.segments = segments;
    }
}
