/*
 * Wraps a segments list, stored by reference in a final field.
 */
package unnamed;

import java.util.List;

public final class SegmentListWrapper {
    public final List segments;

    public SegmentListWrapper(List segments) {
        this.segments = segments;
    }
}
