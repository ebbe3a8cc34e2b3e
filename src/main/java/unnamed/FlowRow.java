/*
 * One row of a flow layout: the ChildInfo entries placed in it, its offset, size and extent, its
 * FlowCell, and an optional link to a following row. Child sizes and cross-axis offsets are
 * computed with the engine's OrientationHelper. clearChildViews walks the nextRow chain, so a
 * whole linked run drops its view references.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class FlowRow {
    public int offset = 0;
    public int size = 0;
    public int start = 0;
    public int end = 0;
    public final ArrayList children;
    public int extent = 0;
    public FlowRow nextRow;
    public boolean laidOut = false;
    public FlowCell cell;
    /** Cross-axis start of the row; cleared when the row is recycled. */
    public int crossStart = 0;
    /** Cross-axis end of the row; cleared when the row is recycled. */
    public int crossEnd = 0;
    /** Whether the row is complete; a complete row ends at its cell's margin. */
    public boolean complete = false;

    public FlowRow() {
        this.children = FlowLayoutManager.sSkipMeasure ? new ArrayList(1) : new ArrayList();
        this.cell = new FlowCell();
    }

    public static final int getChildSize(FlowLayoutEngine engine, ChildInfo child, View view) {
        // Visibility 8 is View.GONE; such views take no space when FlowLayoutManager.sHandleGoneViews is set.
        if (FlowLayoutManager.sHandleGoneViews && view.getVisibility() == 8) {
            return 0;
        }
        OrientationHelper helper = engine.orientationHelper;
        helper.getClass();
        // A forcedSize other than -1 replaces the view's measured main-axis size.
        int childSize = child.forcedSize == -1 ? helper.getDecoratedMeasurement(view) : child.forcedSize;
        return childSize;
    }

    public final int getChildOffset(FlowLayoutEngine engine, ChildInfo view, int layoutDirection) {
        OrientationHelper helper = engine.orientationHelper;
        helper.getClass();
        int spanSize = this.size;
        helper.getClass();
        View child = view.view;
        child.getClass();
        int measuredSize = view.measuredSize;
        if (measuredSize == -1) {
            measuredSize = helper.getDecoratedMeasurementInOther(child);
        }
        // layoutMode 2 aligns to the end unless layoutDirection is -1, layoutMode 3 does the
        // opposite, every other nonzero mode centers, and 0 throws NullPointerException. Example:
        // row size 100 and child 40 give 60 at the end, 0 at the start and 30 centered.
        int layoutMode = engine.layoutMode;
        int mode = layoutMode - 1;
        if (layoutMode == 0) {
            throw null;
        }
        if (mode != 1) {
            if (mode != 2) {
                return (spanSize - measuredSize) / 2;
            }
            if (layoutDirection == -1) {
                return 0;
            }
        } else if (layoutDirection != -1) {
            return 0;
        }
        return spanSize - measuredSize;
    }

    /**
     * Recursion follows nextRow, so each linked row also loses its view references, while the
     * ChildInfo entries themselves stay in place.
     */
    public final void clearChildViews() {
        List childList = children;
        for (int i = 0; i < childList.size(); i++) {
            ChildInfo child = (ChildInfo) childList.get(i);
            child.view = null;
        }
        if (nextRow != null) {
            nextRow.clearChildViews();
        }
    }

    public FlowRow(FlowCell cell) {
        this.children = FlowLayoutManager.sSkipMeasure ? new ArrayList(1) : new ArrayList();
        this.cell = cell;
    }
}
