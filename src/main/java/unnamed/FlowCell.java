/*
 * Cell of a flow layout: a start/end range that is -1 when unset, a lane, and a margins rectangle,
 * with helpers that read the margins along the layout axis; orientation 1 uses left/right and any
 * other value uses top/bottom.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class FlowCell {
    /**
     * Shared by all default cells when FlowLayoutManager.sShareEmptyMargins is set, so it must never be mutated.
     */
    public static final Rect EMPTY_RECT = new Rect(0, 0, 0, 0);
    public int start = -1;
    public int end = -1;
    public final Rect margins;
    public int lane;

    public FlowCell(int start, int end, Rect margins, int lane) {
        if (!FlowLayoutManager.sShareEmptyMargins) {
            new Rect(0, 0, 0, 0);
        }
        this.start = start;
        this.end = end;
        this.margins = margins;
        this.lane = lane;
    }

    public FlowCell() {
        this.margins = FlowLayoutManager.sShareEmptyMargins ? EMPTY_RECT : new Rect(0, 0, 0, 0);
        this.lane = -1;
    }

    public final int getEdge(boolean reversed, int orientation) {
        if (this.margins == null) {
            return 0;
        }
        if (orientation != 1) {
            return this.margins.top;
        }
        // Orientation 1 returns the leading horizontal margin, right when reversed; any other
        // orientation returns top, even when reversed.
        return reversed ? this.margins.right : this.margins.left;
    }

    public final int getSpan(int orientation) {
        if (this.margins == null) {
            return 0;
        }
        // Example: margins left 4, right 6, top 2, bottom 5 give 10 for orientation 1 and 7
        // otherwise; null margins give 0.
        return orientation == 1 ? this.margins.left + this.margins.right : this.margins.top + this.margins.bottom;
    }
}
