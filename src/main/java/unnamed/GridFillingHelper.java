/*
 * Places items one after another along a single line for a leanback GridLayoutManager, tracking
 * the first placed position in startIndex and the last in currentIndex. applyFlag extends past
 * currentIndex and clearFrom extends before startIndex. Each gets a size and scratch[0] from
 * owner.a and hands them to owner.d with a coordinate derived from a neighbour's owner.b value,
 * the tolerance gap and an extent. lowerBound and upperBound report an item's two edges, and
 * onBoundsChanged queues the next item beyond either end for prefetch. descending reverses every
 * direction; extents are widths when layoutManager.f is 0, otherwise heights.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import androidx.leanback.widget.GridLayoutManager;

public final class GridFillingHelper extends AbstractPositionTracker {
    /**
     * One blr returned by getSegment for every rowIndex, so all callers share this instance.
     */
    private final blr placeholder;

    public GridFillingHelper() {
        placeholder = new blr(0);
        setCapacity(1);
    }

    /**
     * Fills rowIndices with row 0 and pos when given. Ascending, returns owner.b(pos) plus the
     * item's decorated extent including margins, e.g. 100 plus width 40 gives 140; descending
     * returns owner.b(pos) unchanged, and upperBound supplies the other edge.
     */
    @Override
    public final int lowerBound(int pos, int[] rowIndices) {
        if (rowIndices != null) {
            rowIndices[0] = 0;
            rowIndices[1] = pos;
        }
        if (descending) {
            return owner.b(pos);
        }
        int size = owner.b(pos);
        GridLayoutManager gridLayout = ((GridLayoutDelegate) owner).layoutManager;
        View rowView = gridLayout.findViewByPosition(pos - gridLayout.i);
        // a_2 is a shared static Rect overwritten by each bounds query, so its size is read right
        // after it is filled.
        Rect rowRect = GridLayoutManager.a_2;
        gridLayout.getDecoratedBoundsWithMargins(rowView, rowRect);
        int extentDelta = gridLayout.f == 0 ? rowRect.width() : rowRect.height();
        return size + extentDelta;
    }

    /**
     * Mirror of lowerBound: descending subtracts the decorated extent from owner.b(pos), ascending
     * returns owner.b(pos), so each item spans owner.b(pos) and one extent toward increasing or
     * decreasing coordinates.
     */
    @Override
    public final int upperBound(int pos, int[] rowIndices) {
        if (rowIndices != null) {
            rowIndices[0] = 0;
            rowIndices[1] = pos;
        }
        if (descending) {
            int size = owner.b(pos);
            GridLayoutManager gridLayout = ((GridLayoutDelegate) owner).layoutManager;
            View rowView = gridLayout.findViewByPosition(pos - gridLayout.i);
            Rect rowRect = GridLayoutManager.a_2;
            gridLayout.getDecoratedBoundsWithMargins(rowView, rowRect);
            int extentDelta = gridLayout.f == 0 ? rowRect.width() : rowRect.height();
            return size - extentDelta;
        }
        return owner.b(pos);
    }

    @Override
    public final blr getSegment(int rowIndex) {
        return placeholder;
    }

    @Override
    public final void onBoundsChanged(int rowIndex, int direction, RecyclerView.LayoutManager.LayoutPrefetchRegistry requestOut) {
        int destRow;
        int destOffset;
        // Movement toward the start (negative ascending, positive descending) prefetches the item
        // before startIndex; nothing exists before position 0.
        boolean reachedEnd = descending ? direction > 0 : direction < 0;
        if (reachedEnd) {
            if (startIndex == 0) {
                return;
            }
            destRow = previousIndex();
            int referenceOffset = owner.b(startIndex);
            // The target sits one tolerance gap beyond the first item's owner.b value, on the side
            // where the line grows backward.
            destOffset = referenceOffset + (descending ? tolerance : -tolerance);
        } else {
            // Stop when currentIndex is already the last position, one below layoutManager.i plus
            // h's item count (previousCount minus removedCount when usePreviousCount is set).
            boolean atBoundary = currentIndex == ((GridLayoutDelegate) owner).layoutManager.i + (((GridLayoutDelegate) owner).layoutManager.h.usePreviousCount ? ((GridLayoutDelegate) owner).layoutManager.h.previousCount - ((GridLayoutDelegate) owner).layoutManager.h.removedCount : ((GridLayoutDelegate) owner).layoutManager.h.itemCount) - 1;
            if (atBoundary) {
                return;
            }
            destRow = nextIndex();
            GridLayoutManager gridLayout = ((GridLayoutDelegate) owner).layoutManager;
            View rowView = gridLayout.findViewByPosition(currentIndex - gridLayout.i);
            Rect rowRect = GridLayoutManager.a_2;
            gridLayout.getDecoratedBoundsWithMargins(rowView, rowRect);
            int spacingPx = tolerance + (gridLayout.f == 0 ? rowRect.width() : rowRect.height());
            // E.g. ascending, owner.b(currentIndex)=500, tolerance 8 and width 100 give 608; with
            // rowIndex 450 the registered distance is 158.
            destOffset = owner.b(currentIndex) + (descending ? -spacingPx : spacingPx);
        }
        requestOut.addPosition(destRow, Math.abs(destOffset - rowIndex));
    }

    /**
     * Returns true once any item is placed. Nothing happens when the end limit is zero; otherwise
     * placing starts at nextIndex() and, when append is set, stops after at most one item; else it
     * continues until withinWindow(flag) holds or positions run out.
     */
    @Override
    public final boolean applyFlag(int flag, boolean append) {
        boolean filled = false;
        boolean captured = ((GridLayoutDelegate) owner).layoutManager.i + (((GridLayoutDelegate) owner).layoutManager.h.usePreviousCount ? ((GridLayoutDelegate) owner).layoutManager.h.previousCount - ((GridLayoutDelegate) owner).layoutManager.h.removedCount : ((GridLayoutDelegate) owner).layoutManager.h.itemCount) == 0;
        if (!captured) {
            if (append || !withinWindow(flag)) {
                int row = nextIndex();
                do {
                    GridLayoutManager manager = ((GridLayoutDelegate) owner).layoutManager;
                    int limit = (manager.h.usePreviousCount ? manager.h.previousCount - manager.h.removedCount : manager.h.itemCount) + manager.i;
                    if (!(row < limit)) {
                        break;
                    }
                    int viewSize = owner.a(row, 1, true, scratch, false);
                    int coordinate;
                    // The first item ever placed has no neighbour, so it gets Integer.MIN_VALUE
                    // ascending or Integer.MAX_VALUE descending, and both indices start at its
                    // row.
                    boolean shift = startIndex < 0 || currentIndex < 0;
                    if (shift) {
                        coordinate = true != descending ? Integer.MIN_VALUE : Integer.MAX_VALUE;
                        startIndex = row;
                        currentIndex = row;
                    } else {
                        // Otherwise the coordinate is row-1's owner.b value moved by tolerance
                        // plus row-1's decorated extent, away from the start; only currentIndex
                        // advances.
                        int neighborOffset = owner.b(row - 1);
                        if (descending) {
                            GridLayoutManager layoutManager2 = ((GridLayoutDelegate) owner).layoutManager;
                            View otherRowView = layoutManager2.findViewByPosition(row - 1 - layoutManager2.i);
                            Rect otherRowRect = GridLayoutManager.a_2;
                            layoutManager2.getDecoratedBoundsWithMargins(otherRowView, otherRowRect);
                            coordinate = neighborOffset - (tolerance + (layoutManager2.f == 0 ? otherRowRect.width() : otherRowRect.height()));
                        } else {
                            GridLayoutManager layoutManager2 = ((GridLayoutDelegate) owner).layoutManager;
                            View otherRowView = layoutManager2.findViewByPosition(row - 1 - layoutManager2.i);
                            Rect otherRowRect = GridLayoutManager.a_2;
                            layoutManager2.getDecoratedBoundsWithMargins(otherRowView, otherRowRect);
                            coordinate = neighborOffset + (tolerance + (layoutManager2.f == 0 ? otherRowRect.width() : otherRowRect.height()));
                        }
                        currentIndex = row;
                    }
                    owner.d(scratch[0], viewSize, 0, coordinate, true);
                    filled = true;
                    if (!append && !withinWindow(flag)) {
                        row++;
                    } else {
                        break;
                    }
                } while (true);
                // Clears scratch[0] so the array does not keep the last item owner.a supplied.
                scratch[0] = null;
            }
        }
        return filled;
    }

    /**
     * Resets slots[0].head to 0, pushes baseStart then baseEnd, and returns the same shared array
     * on each call.
     */
    @Override
    public final IntDeque[] getSlots(int baseStart, int baseEnd) {
        IntDeque segmentQueue = slots[0];
        segmentQueue.head = 0;
        segmentQueue.push(baseStart);
        segmentQueue.push(baseEnd);
        return slots;
    }

    /**
     * Prepends items from previousIndex() down to layoutManager.i until reachedWindow(flag) holds,
     * skipping everything if the window is already reached or the end limit is zero.
     */
    @Override
    public final void clearFrom(int flag) {
        GridLayoutManager layoutManager = ((GridLayoutDelegate) owner).layoutManager;
        boolean captured = layoutManager.i + (layoutManager.h.usePreviousCount ? layoutManager.h.previousCount - layoutManager.h.removedCount : layoutManager.h.itemCount) == 0;
        if (!captured) {
            if (!reachedWindow(flag)) {
                int limit = ((GridLayoutDelegate) owner).layoutManager.i;
                for (int row = previousIndex(); row >= limit; row--) {
                    int viewSize = owner.a(row, 1, false, scratch, false);
                    int coordinate;
                    boolean shift = startIndex < 0 || currentIndex < 0;
                    if (shift) {
                        // With no items yet, the first placed gets Integer.MAX_VALUE ascending or
                        // Integer.MIN_VALUE descending, the reverse of applyFlag's choice.
                        coordinate = true != descending ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                        startIndex = row;
                        currentIndex = row;
                    } else {
                        // Unlike applyFlag, the gap uses this item's own viewSize rather than a
                        // decorated extent: ascending, owner.b(row+1)=300, tolerance 8 and size
                        // 100 give 192.
                        int neighborOffset = owner.b(row + 1);
                        if (descending) {
                            coordinate = neighborOffset + tolerance + viewSize;
                        } else {
                            coordinate = neighborOffset - tolerance - viewSize;
                        }
                        startIndex = row;
                    }
                    owner.d(scratch[0], viewSize, 0, coordinate, true);
                    if (reachedWindow(flag)) {
                        break;
                    }
                }
                scratch[0] = null;
            }
        }
    }

    /**
     * Position after currentIndex; with none placed, markedIndex clamped to the last position
     * (e.g. 15 with limit 10 gives 9), or 0 when markedIndex is -1.
     */
    final int nextIndex() {
        if (currentIndex >= 0) {
            return currentIndex + 1;
        }
        if (markedIndex != -1) {
            return Math.min(markedIndex, ((GridLayoutDelegate) owner).layoutManager.i + (((GridLayoutDelegate) owner).layoutManager.h.usePreviousCount ? ((GridLayoutDelegate) owner).layoutManager.h.previousCount - ((GridLayoutDelegate) owner).layoutManager.h.removedCount : ((GridLayoutDelegate) owner).layoutManager.h.itemCount) - 1);
        }
        return 0;
    }

    /**
     * Position before startIndex; with none placed, markedIndex clamped to the last position as in
     * nextIndex, or the last position itself when markedIndex is -1.
     */
    final int previousIndex() {
        return startIndex >= 0 ? startIndex - 1 : markedIndex != -1 ? Math.min(markedIndex, ((GridLayoutDelegate) owner).layoutManager.i + (((GridLayoutDelegate) owner).layoutManager.h.usePreviousCount ? ((GridLayoutDelegate) owner).layoutManager.h.previousCount - ((GridLayoutDelegate) owner).layoutManager.h.removedCount : ((GridLayoutDelegate) owner).layoutManager.h.itemCount) - 1) : ((GridLayoutDelegate) owner).layoutManager.i + (((GridLayoutDelegate) owner).layoutManager.h.usePreviousCount ? ((GridLayoutDelegate) owner).layoutManager.h.previousCount - ((GridLayoutDelegate) owner).layoutManager.h.removedCount : ((GridLayoutDelegate) owner).layoutManager.h.itemCount) - 1;
    }
}
