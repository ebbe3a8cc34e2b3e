/*
 * RecyclerView accessibility delegate that corrects what the base delegate reports. With a
 * LinearLayoutManager, it offers forward scrolling while items remain past the last fully visible
 * one; otherwise it strips forward and end-direction scroll actions. When the adapter implements
 * HasColumnCount, it rebuilds the collection info so the adapter's column count is reported along
 * the scrolling axis. getItemDelegate returns the assignable delegate2 in place of the base item
 * delegate whenever it is set.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class RecyclerAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    /**
     * When non-null, returned by getItemDelegate instead of the base class's item delegate.
     */
    public ItemAccessibilityDelegate delegate2;
    public final RecyclerView recyclerView3;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView3 = recyclerView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat compat) {
        super.onInitializeAccessibilityNodeInfo(view, compat);
        // If the assertion returns, the cast below still throws for a host that is not a
        // RecyclerView.
        if (!RecyclerView.class.isAssignableFrom(view.getClass())) {
            DogfoodAsserts.assertIllegalArgument("UnpluggedRecyclerViewAccessibilityDelegate should only be used for RecyclerViews.", new Object[0]);
        }
        RecyclerView recyclerView = (RecyclerView) view;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager2 = (LinearLayoutManager) layoutManager;
            // Forward scrolling is offered while the last completely visible position is before
            // the last item, and also when there is no adapter. With 10 items, position 8 offers it and 9
            // removes it.
            if (layoutManager2 == null || recyclerView.getAdapter() == null || layoutManager2.findLastCompletelyVisibleItemPosition() < recyclerView.getAdapter().getItemCount() - 1) {
                compat.unwrap().addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_FORWARD.mAction);
            } else {
                // Once the last item is fully visible, forward scroll is removed together with the
                // action pointing past the end: left in a right-to-left horizontal list, right in
                // a left-to-right one, and down in a vertical one.
                AccessibilityNodeInfo nodeInfo = compat.unwrap();
                nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_FORWARD.mAction);
                if (layoutManager2.getOrientation() == 0) {
                    if (recyclerView.getLayoutDirection() == 1) {
                        nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_LEFT.mAction);
                    } else {
                        nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_RIGHT.mAction);
                    }
                } else {
                    nodeInfo.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionCompat.ACTION_SCROLL_DOWN.mAction);
                }
            }
        }
        // Grid dimensions are rewritten only for adapters implementing HasColumnCount, and only
        // when a layout manager is set.
        if ((recyclerView.getAdapter() instanceof HasColumnCount) && recyclerView.getLayoutManager() != null) {
            boolean canScrollHorizontally = recyclerView.getLayoutManager().canScrollHorizontally();
            HasColumnCount hasColumnCount = (HasColumnCount) recyclerView.getAdapter();
            AccessibilityNodeInfo nodeInfo2 = compat.unwrap();
            AccessibilityNodeInfo.CollectionInfo collectionInfo = nodeInfo2.getCollectionInfo();
            AccessibilityCollectionWrapper wrapper = null;
            // Proceeds only when the base delegate already set collection info; the wrapper is
            // built once for this test and again for use.
            if ((collectionInfo != null ? new AccessibilityCollectionWrapper(collectionInfo) : null) != null) {
                AccessibilityNodeInfo.CollectionInfo collectionInfo2 = nodeInfo2.getCollectionInfo();
                if (collectionInfo2 != null) {
                    wrapper = new AccessibilityCollectionWrapper(collectionInfo2);
                }
                int columnCount = hasColumnCount.getColumnCount();
                int rowCount;
                // A horizontal list keeps its existing row count and takes the adapter's count as
                // columns. A vertical list takes the adapter's count as rows and keeps its
                // existing column count. For example, an adapter reporting 3 in a vertical list
                // whose info says 20 rows by 1 column yields 3 rows by 1 column.
                if (canScrollHorizontally) {
                    rowCount = ((AccessibilityNodeInfo.CollectionInfo) wrapper.info).getRowCount();
                } else {
                    int columnCount2 = ((AccessibilityNodeInfo.CollectionInfo) wrapper.info).getColumnCount();
                    rowCount = columnCount;
                    columnCount = columnCount2;
                }
                AccessibilityNodeInfo.CollectionInfo collectionInfo4 = (AccessibilityNodeInfo.CollectionInfo) wrapper.info;
                // The hierarchical flag and the selection mode carry over from the existing info;
                // only the row and column counts change.
                nodeInfo2.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo) new AccessibilityCollectionWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, collectionInfo4.isHierarchical(), collectionInfo4.getSelectionMode())).info);
            }
        }
    }

    @Override
    public ave getItemDelegate() {
        ItemAccessibilityDelegate itemAccessibilityDelegate = this.delegate2;
        return itemAccessibilityDelegate == null ? this.mItemDelegate : itemAccessibilityDelegate;
    }
}
