/*
 * Makes the chips in DvrPickerFragment act as a single-choice group. A click clears every other
 * selected chip and toggles the clicked one. Each changed chip is refreshed through the fragment's
 * adapterCoordinator, and the fragment's view pager then moves to match the click. The map's key
 * set view is built on first use and cached on the map for later clicks.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ItemSelectionListener implements ItemClickHandler2 {
    public final DvrPickerFragment owner;

    public ItemSelectionListener(DvrPickerFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onItemClick(RenderableKey item, ViewHolderBase view) {
        DvrPickerFragment fragment = owner;
        SelectableChip instance = (SelectableChip) item;
        KeyedItemMap itemMap = (KeyedItemMap) ((ItemRendererMap) fragment.adapterCoordinator).items;
        // The key set view is created lazily and cached on the map
        Set set = itemMap.keySet;
        if (set == null) {
            set = new KeySetView(itemMap);
            itemMap.keySet = set;
        }

        // The loop walks a HashSet copy of the keys, not the live key view, while refresh calls
        // run on the coordinator.
        for (Object entry : new HashSet<>(set)) {
            SelectableChip itemModel = (SelectableChip) entry;
            if (itemModel.selected) {
                // Every selected chip whose key differs from the clicked chip is cleared. The
                // clicked chip keeps its state here and is toggled just below.
                if (!(instance instanceof SelectableChip) || !itemModel.key().equals(instance.key())) {
                    itemModel.selected = false;
                    fragment.adapterCoordinator.refresh(itemModel);
                }
            }
        }
        instance.selected = !instance.selected;
        fragment.adapterCoordinator.refresh(instance);
        // Pages are offset by one from item positions. Selecting the item at position 2 shows page
        // 3, and deselecting any item returns to page 0.
        int position = view.getItemPosition();
        if (instance.selected) {
            fragment.viewPager.setCurrentItem(position + 1, false);
        } else {
            fragment.viewPager.setCurrentItem(0, false);
        }
    }
}
