/*
 * Grid layout params whose offset and align fields GridSmoothScroller adds to a child's edge to
 * find its alignment point. Every constructor only forwards to RecyclerView.LayoutParams, so the
 * grid fields keep Java defaults of zero and null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.leanback.widget.ItemAlignmentFacet;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

public final class GridLayoutParams extends LayoutParams {

    public int spanSize;
    public int columnIndex;
    public int rowIndex;
    public int[] spanSizes;
    public int alignX;
    public int alignY;
    public int leftOffset;
    public int topOffset;
    public ItemAlignmentFacet viewHolderInfo;

    public GridLayoutParams() {
        super(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Copying params copies only the RecyclerView.LayoutParams part; the grid fields of the copy
     * are not carried over.
     */
    public GridLayoutParams(GridLayoutParams params) {
        super((LayoutParams) params);
    }

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(LayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
