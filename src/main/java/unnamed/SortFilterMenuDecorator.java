/*
 * Copies the sort-filter menu pieces into an item state under fixed string keys and sets the
 * item's logger.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class SortFilterMenuDecorator implements ItemContextDecorator {
    public final SortFilterMenuData sortFilterMenuData;
    public final SortFilterMenuModel sortFilterMenuModel;

    public SortFilterMenuDecorator(SortFilterMenuData sortFilterMenuData, SortFilterMenuModel sortFilterMenuModel) {
        this.sortFilterMenuData = sortFilterMenuData;
        this.sortFilterMenuModel = sortFilterMenuModel;
    }

    @Override
    public final void decorate(ItemState2 itemState, ComponentContext renderContext, int i) {
        SortFilterMenuData sortFilterMenuData = this.sortFilterMenuData;
        // The popup menu, the model and the presenter callback each go under their own key, taken
        // from the two constructor arguments.
        itemState.values.put("sortFilterMenu", sortFilterMenuData.popupMenu);
        itemState.values.put("sortFilterMenuModel", this.sortFilterMenuModel);
        itemState.values.put("sortFilterContinuationHandler", sortFilterMenuData.presenterCallback);
        // The endpoint-args key is written with null rather than left absent.
        itemState.values.put("sortFilterEndpointArgsKey", null);
        // Replaces any logger the item state already had with the menu data's event logger.
        itemState.logger = sortFilterMenuData.eventLogger;
    }
}
