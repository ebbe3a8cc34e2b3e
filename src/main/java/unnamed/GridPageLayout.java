/*
 * Grid variant of the page layout. It reads a span count from the native item data and splits the
 * layout's extent among that many spans when measuring items. The GridLayoutManager is built once
 * and cached. Two grid layouts count as the same only when the base check passes and their span
 * counts match.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import libcore.io.Memory;

final class GridPageLayout extends AbstractLayoutType {
    private GridLayoutManager gridManager;
    public final int spanCount;

    public GridPageLayout(MultiFieldPart id, Item6 data, float width, float height) {
        super(id.getCaseNumber(), width, height);
        this.spanCount = Memory.peekInt(data.address + 12, false);
    }

    @Override
    protected final LinearLayoutManager buildLayoutManager(Context context) {
        if (gridManager == null) {
            // The XOR gives orientation 0 when this layout's orientation is 2 and 1 for any other
            // value; reverseLayout is always false.
            gridManager = new GridLayoutManager(context, spanCount, (orientation == 2 ? 1 : 0) ^ 1, false);
        }
        return gridManager;
    }

    @Override
    public final boolean isSameLayout(PageLayout layout) {
        return super.isSameLayout(layout) && spanCount == ((GridPageLayout) layout).spanCount;
    }

    @Override
    public final int getWidthMeasureSpec() {
        // Example: orientation 2, horizontalSize 300 and spanCount 3 give an EXACTLY spec of 100
        // per item; other orientations return spec 0.
        return orientation == 2 ? View.MeasureSpec.makeMeasureSpec((int) (horizontalSize / spanCount), View.MeasureSpec.EXACTLY)
                : 0;
    }

    @Override
    public final int getHeightMeasureSpec() {
        // Mirror of the width spec: verticalSize 600 with spanCount 4 gives EXACTLY 150, except
        // under orientation 2, which returns 0.
        return orientation == 2 ? 0
                : View.MeasureSpec.makeMeasureSpec((int) (verticalSize / spanCount), View.MeasureSpec.EXACTLY);
    }

    @Override
    public final SizeTracker createSizeTracker() {
        return new GridSizeTracker(this);
    }
}
