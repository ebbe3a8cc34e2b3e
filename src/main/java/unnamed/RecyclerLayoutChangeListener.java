/*
 * On every layout change of a RecyclerView, refreshes the binder's size and then calls o() on the
 * component tree of each visible item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.litho.ComponentTree;

import java.util.List;

public final class RecyclerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final LithoRecyclerBinder controller;

    public RecyclerLayoutChangeListener(LithoRecyclerBinder controller) {
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        RecyclerView recyclerView = (RecyclerView) view;
        controller.updateSize(recyclerView);

        BinderState binding = controller.binding;
        int i = binding.firstVisibleIndex;
        int j = binding.lastVisibleIndex;
        // Skipped when binding is disabled, no view is mounted, or either visible index is -1.
        if (binding.enabled && binding.mountedView != null && i != -1 && j != -1) {
            // The range is inclusive: first 2 and last 4 visit 2, 3 and 4. With only 4 items,
            // index 4 hits the size check and the method returns early.
            while (i < j + 1) {
                List items = binding.items;
                if (i >= items.size()) {
                    return;
                }
                Object item = items.get(i);
                TreeItemHolder component = (TreeItemHolder) item;
                ComponentTree treeObj = component.getComponentTree();
                // Items without a component tree are skipped.
                if (treeObj != null) {
                    treeObj.o();
                }
                i++;
            }
        }
    }
}
