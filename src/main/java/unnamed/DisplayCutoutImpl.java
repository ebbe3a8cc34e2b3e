/*
 * Immutable display-cutout value made of a safe-inset rectangle and a list of bounding rectangles,
 * with equality, hashing and text built from both. equals accepts any DisplayCutoutValue and
 * compares through its getters, so different implementations with the same contents are equal.
 */
package unnamed;

import android.graphics.Rect;

import com.google.common.collect.ImmutableList;

final class DisplayCutoutImpl extends DisplayCutoutValue {
    public final Rect safeInsets;
    public final ImmutableList boundingRects;

    public DisplayCutoutImpl(Rect rect, ImmutableList rectList) {
        this.safeInsets = rect;
        // A null boundingRects is rejected with NullPointerException; safeInsets is stored as
        // given.
        if (rectList != null) {
            this.boundingRects = rectList;
            return;
        }
        throw new NullPointerException("Null boundingRects");
    }

    @Override
    public final Rect getSafeInsets() {
        return this.safeInsets;
    }

    @Override
    public final ImmutableList getBoundingRects() {
        return this.boundingRects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DisplayCutoutValue) {
            DisplayCutoutValue cutout = (DisplayCutoutValue) obj;
            if (this.safeInsets.equals(cutout.getSafeInsets()) && this.boundingRects.equals(cutout.getBoundingRects())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the multiplier 1000003 as (h(safeInsets) ^ 1000003) * 1000003 ^ h(boundingRects),
        // with int overflow simply wrapping; the fields used match those in equals.
        return ((this.safeInsets.hashCode() ^ 1000003) * 1000003) ^ this.boundingRects.hashCode();
    }

    @Override
    public final String toString() {
        String rect = this.safeInsets.toString();
        String obj = this.boundingRects.toString();
        // Only a capacity hint from the two parts plus fixed text; the builder grows if it is
        // short.
        StringBuilder sb = new StringBuilder(rect.length() + 45 + obj.length());
        sb.append("DisplayCutoutCompat{safeInsets=");
        sb.append(rect);
        sb.append(", boundingRects=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
