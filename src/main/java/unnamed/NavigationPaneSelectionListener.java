/*
 * On each attached row, re-applies the fragment's selection: the row at selectedIndex goes through
 * slidingPaneController.selectView, any other is marked unselected. Detaching does nothing.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class NavigationPaneSelectionListener implements ViewAttachListener3 {
    final NavigationPaneFragment fragment;

    public NavigationPaneSelectionListener(NavigationPaneFragment fragment) {
        this.fragment = fragment;
    }

    @Override // unnamed.ViewAttachListener3
    public final void onViewDetached(View view) {
    }

    @Override // unnamed.ViewAttachListener3
    public final void onViewAttached(View view) {
        int i;
        if (view == null) {
            i = -1;
        } else {
            // -1 means no adapter position: no holder in the layout params, or getAdapterPosition
            // reporting RecyclerView.NO_POSITION.
            RecyclerView.ViewHolder holder = ((RecyclerView.LayoutParams) view.getLayoutParams()).mViewHolder;
            if (holder != null) {
                i = holder.getAdapterPosition();
            } else {
                i = -1;
            }
        }
        // Clearing unmatched rows keeps a recycled view from showing an earlier row's selected
        // state.
        if (i != -1 && i == this.fragment.selectedIndex) {
            this.fragment.slidingPaneController.selectView(view, false);
        } else {
            view.setSelected(false);
        }
    }
}
