/*
 * A pair of rects for a tracked view. visibleRect starts empty, and boundsRect starts at half the
 * int maximum on each side, which stands for no clipping. Equality and hashing cover both rects,
 * which lets the tracker tell whether an update changed anything.
 */
package unnamed;

import android.graphics.Rect;

public final class VisibilityRects {
    public final Rect visibleRect;
    public final Rect boundsRect;

    public VisibilityRects() {
        Rect rect1 = new Rect();
        this.visibleRect = rect1;
        this.boundsRect = new Rect();
        rect1.set(0, 0, 0, 0);
        Rect rect2 = this.boundsRect;
        rect2.set(0, 0, Integer.MAX_VALUE >> 1, Integer.MAX_VALUE >> 1);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof VisibilityRects && this.visibleRect.equals(((VisibilityRects)other).visibleRect) && this.boundsRect.equals(((VisibilityRects)other).boundsRect);
        }
    }

    public final int hashCode() {
        return this.visibleRect.hashCode() * 31 + this.boundsRect.hashCode();
    }
}
