/*
 * Immutable ScrollBoundsSource value pairing an int offset with a Rect; both fields drive
 * comparison, hashing and printing.
 */
package unnamed;

import android.graphics.Rect;

final class CumulativeHorizontalDeltaContext extends ScrollBoundsSource {

    public CumulativeHorizontalDeltaContext(int resizeDelta, Rect canvasRect) {
        this.resizeDelta = resizeDelta;
        // Rejecting null here is what lets equals, hashCode and toString dereference expandedRect
        // without checks.
        if (canvasRect == null)  throw new NullPointerException("Null expandedRect");
        // The caller's Rect is stored as given, so equality and hash follow any later changes to
        // that Rect.
        this.expandedRect = canvasRect;
    }
    private final int resizeDelta;

    private final Rect expandedRect;

    @Override
    public final int getOffset() {
        return this.resizeDelta;
    }

    @Override
    public final Rect getBounds() {
        return this.expandedRect;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            if (object instanceof ScrollBoundsSource) {
                ScrollBoundsSource internal = (ScrollBoundsSource) object;
                if (this.resizeDelta == internal.getOffset() &&
                        this.expandedRect.equals(internal.getBounds())) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return ((this.resizeDelta ^ 1000003) * 1000003) ^ this.expandedRect.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CumulativeHorizontalDeltaContext{");
        sb.append("resizeDelta=").append(resizeDelta);
        sb.append(", expandedRect=").append(expandedRect.toString());
        sb.append('}');
        return sb.toString();
    }
}
