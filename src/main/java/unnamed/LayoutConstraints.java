package unnamed;

import android.graphics.Rect;

/**
 * Constraints used for computing the position and size of anchored views.
 *
 * @property safeArea The screen area the anchored view must be visible in.
 *
 * @property anchorBounds The bounds of the anchor view.
 */
public final class LayoutConstraints {

    public final Rect safeArea;
    public final Rect anchorBounds;

    public LayoutConstraints(
            Rect safeArea,
            Rect anchorBounds
    ) {
        this.safeArea = safeArea;
        this.anchorBounds = anchorBounds;
    }

    /**
     * Equality and hash use both rectangles by value, so constraints built from equal bounds
     * compare equal. A null field makes equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LayoutConstraints)) {
                return false;
            }
            LayoutConstraints constraints = (LayoutConstraints)other;
            return safeArea.equals(constraints.safeArea) && anchorBounds.equals(constraints.anchorBounds);
        }
    }

    @Override
    public final int hashCode() {
        return safeArea.hashCode() * 31 + anchorBounds.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutConstraints(safeArea=" + safeArea + ", anchorBounds=" + anchorBounds + ")";
    }
}
