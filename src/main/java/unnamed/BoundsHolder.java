/*
 * Wraps one Rect so bounds can be passed to BoundsCallback.onBoundsChanged.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsHolder {
    public final Rect bounds;

    public BoundsHolder(Rect bounds) {
        this.bounds = bounds;
    }
}
