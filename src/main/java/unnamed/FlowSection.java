/*
 * Holds a list of FlowRow entries together with an index from child position to row, plus first,
 * last and removed counters. Rows enter through addRow, which keeps only layout data by dropping
 * the children's views. They leave through removeRowsBefore, removeRow, reset or clearAll; each of
 * these clears row views first when FlowLayoutManager.sReleaseRowsOnClear is set. removeRowsBefore
 * and reset hand rows to FlowLayoutEngine.recycleRow when sReuseRowInfo is set.
 */
package unnamed;

import com.google.common.collect.Iterables;
import android.graphics.Rect;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FlowSection {
    public int lineIndex = -1;
    public int lastIndex = -1;
    public int firstIndex = -1;
    public FlowCell cell;
    /**
     * Maps each child's adapter position to the row holding it; filled by addRow.
     */
    public Map viewIndex;
    public final List rows = new ArrayList();
    public int removedCount = 0;

    public FlowSection(int lineIndex, FlowCell flowCell) {
        this.lineIndex = lineIndex;
        this.cell = flowCell;
        this.viewIndex = new HashMap();
    }

    public final void addRow(FlowRow flowRow) {
        ArrayList arrayList = flowRow.children;
        // Empty rows are ignored, so they never appear in rows or in the index.
        if (!arrayList.isEmpty()) {
            this.rows.add(flowRow);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ChildInfo childInfo = (ChildInfo) arrayList.get(i);
                this.viewIndex.put(Integer.valueOf(childInfo.position), flowRow);
            }
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((ChildInfo) arrayList.get(i2)).view = null;
            }
            // After unlinking, a later clearChildViews on this row touches only its own children.
            flowRow.nextRow = null;
        }
    }

    /**
     * Takes leading rows while their last child's position is below position and stops at the
     * first row that reaches it; an empty row counts as -1 and is taken. Example: last positions
     * 3, 7, 12 with position 8 take the first two rows.
     */
    public final void removeRowsBefore(int position, FlowLayoutEngine flowLayoutEngine) {
        int removed;
        if (FlowLayoutManager.sReuseRowInfo) {
            List list = this.rows;
            // Rows are gathered first and recycled afterwards, so the loop over rows ends before
            // recycleRow runs; this branch does not touch viewIndex itself.
            ArrayList arrayList = new ArrayList();
            for (FlowRow flowRow : (List<FlowRow>) list) {
                ArrayList children = flowRow.children;
                if ((children.isEmpty() ? -1 : ((ChildInfo) Iterables.getLast(children)).position) >= position) {
                    break;
                }
                arrayList.add(flowRow);
            }
            int size = arrayList.size();
            removed = 0;
            for (int i = 0; i < size; i++) {
                FlowRow flowRow = (FlowRow) arrayList.get(i);
                if (FlowLayoutManager.sReleaseRowsOnClear) {
                    flowRow.clearChildViews();
                }
                flowLayoutEngine.recycleRow(flowRow, this);
                removed++;
            }
        } else {
            Iterator it = this.rows.iterator();
            removed = 0;
            while (it.hasNext()) {
                FlowRow flowRow = (FlowRow) it.next();
                ArrayList children = flowRow.children;
                if ((children.isEmpty() ? -1 : ((ChildInfo) Iterables.getLast(children)).position) >= position) {
                    break;
                }
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    ChildInfo childInfo = (ChildInfo) children.get(i);
                    this.viewIndex.remove(Integer.valueOf(childInfo.position));
                }
                if (FlowLayoutManager.sReleaseRowsOnClear) {
                    flowRow.clearChildViews();
                }
                it.remove();
                removed++;
            }
        }
        // removedCount adds up across calls until reset or clearAll sets it back to 0.
        this.removedCount += removed;
    }

    /**
     * Unlike clearAll, keeps lineIndex and the cell, and sets firstIndex to 0 rather than -1.
     */
    public final void reset(FlowLayoutEngine flowLayoutEngine) {
        if (FlowLayoutManager.sReleaseRowsOnClear) {
            clearRowViews();
        }
        if (FlowLayoutManager.sReuseRowInfo) {
            List list = this.rows;
            // Iterating a copy lets recycleRow be called for every row without walking the live
            // list.
            ArrayList arrayList = new ArrayList(list);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                flowLayoutEngine.recycleRow((FlowRow) arrayList.get(i), this);
            }
        }
        this.viewIndex = new HashMap();
        this.lastIndex = -1;
        this.firstIndex = 0;
        this.rows.clear();
        this.removedCount = 0;
    }

    public final void clearRowViews() {
        for (FlowRow flowRow : (List<FlowRow>) this.rows) {
            flowRow.clearChildViews();
        }
    }

    final void removeRow(FlowRow flowRow) {
        List list = flowRow.children;
        for (int i = 0; i < list.size(); i++) {
            this.viewIndex.remove(Integer.valueOf(((ChildInfo) list.get(i)).position));
        }
        if (FlowLayoutManager.sReleaseRowsOnClear) {
            flowRow.clearChildViews();
            flowRow.offset = 0;
            flowRow.size = 0;
            flowRow.start = 0;
            flowRow.end = 0;
            list.clear();
            flowRow.extent = 0;
            flowRow.nextRow = null;
            flowRow.laidOut = false;
        }
        // Index entries are always removed; the row's fields are reset only when
        // FlowLayoutManager.sReleaseRowsOnClear is set.
        this.rows.remove(flowRow);
    }

    public final void clearAll() {
        if (FlowLayoutManager.sReleaseRowsOnClear) {
            clearRowViews();
            for (FlowRow flowRow : (List<FlowRow>) this.rows) {
                flowRow.offset = 0;
                flowRow.size = 0;
                flowRow.start = 0;
                flowRow.end = 0;
                flowRow.children.clear();
                flowRow.extent = 0;
                flowRow.nextRow = null;
                flowRow.laidOut = false;
            }
        }
        this.viewIndex = new HashMap();
        this.lineIndex = -1;
        this.lastIndex = -1;
        this.firstIndex = -1;
        this.rows.clear();
        this.removedCount = 0;
        FlowCell flowCell = this.cell;
        if (flowCell != null) {
            flowCell.start = -1;
            flowCell.end = -1;
            Rect rect = flowCell.margins;
            // Owned margins are zeroed in place so the cell carries no leftover margins when
            // reused.
            if (rect != FlowCell.EMPTY_RECT) {
                rect.set(0, 0, 0, 0);
            }
            flowCell.lane = -1;
        }
    }

    /**
     * Always throws NullPointerException, so instances come only from the two-argument
     * constructor.
     */
    FlowSection() {
        throw null;
    }
}
