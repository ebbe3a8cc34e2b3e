/*
 * Waits for the home list to stop scrolling after ItemVisibilityChecker starts a centring scroll.
 * It then unregisters itself and asks the fragment to show the tooltip at the stored anchor view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

final class ItemScrollListener extends RecyclerView.OnScrollListener {
    final HintRenderer item;
    final View view;
    final ItemVisibilityChecker helper;

    public ItemScrollListener(ItemVisibilityChecker visibilityChecker, HintRenderer item, View view) {
        super();
        this.item = item;
        this.view = view;
        this.helper = visibilityChecker;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int newState) {
        // Once scrolling has settled, stop listening and show the tooltip.
        if (newState == 0) {
            // Removing the listener before showing stops later idle states from showing the
            // tooltip again.
            rv.removeOnScrollListener(this);
            ItemVisibilityChecker helper = this.helper;
            HintRenderer item = this.item;
            View view = this.view;
            helper.fragment.showTooltip(item, view);
        }
    }
}
