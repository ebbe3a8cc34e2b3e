/*
 * Value object holding a chosen placement, its size and its top-left location, with equality and
 * hashing over all three fields.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;

public final class PlacementResult {
    public final AnchorPosition placement;
    public final Size size;
    public final Point location;

    public PlacementResult(AnchorPosition placement, Size size, Point location) {
        // getClass() throws NullPointerException for a null placement; size and location are not
        // checked.
        placement.getClass();
        this.placement = placement;
        this.size = size;
        this.location = location;
    }

    @Override
    public final boolean equals(Object o) {
        // Placements are compared by reference, and size and location with equals.
        if (!(this == o || (o instanceof PlacementResult) && this.placement == ((PlacementResult) o).placement && this.size.equals(((PlacementResult) o).size) && this.location.equals(((PlacementResult) o).location))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode() + ((this.size.hashCode() + (this.placement.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlacementResult(placement=" + this.placement + ", size=" + this.size + ", location=" + this.location + ")";
    }
}
