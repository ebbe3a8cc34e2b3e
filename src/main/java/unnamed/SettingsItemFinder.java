/*
 * Searches a tree of DisplayItem lists depth-first for the item a deep-link config points at. Each
 * item is tested first, then its children are searched before the next sibling. A separate static
 * helper pulls an item's local screen model from the click info of its first ActionGroup action.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.navigation.SettingsDeepLinkConfig;

import java.util.List;

public final class SettingsItemFinder {
    public final SettingsNavigator catalog;
    public final SettingsInteractor interactor;
    public final ResumeMembershipBuilder navigator;

    public SettingsItemFinder(SettingsNavigator catalog, SettingsInteractor interactor, ResumeMembershipBuilder navigator) {
        super();
        this.catalog = catalog;
        this.interactor = interactor;
        this.navigator = navigator;
    }

    /**
     * Returns the first match in pre-order, or null for an empty list or when nothing matches.
     */
    public final DisplayItem findMatchingItem(List<DisplayItem> list, SettingsDeepLinkConfig config) {

        for (DisplayItem item : list) {
            item.getModel();
            // An id equal to its UNKNOWN value never matches. With both ids unknown, the search
            // only descends and ends with null.
            if (!config.getCategoryId().equals(MobileTypeEnum.SETTING_CAT_UNKNOWN) && config.getCategoryId().equals(item.getModel())
                    || !config.getItemId().equals(SecondaryEnum.SETTING_ITEM_ID_UNKNOWN) && config.getItemId().equals(item.getModel())) {
                return item;
            }

            List<DisplayItem> subItems;
            // Compound items supply children through getNestedItems; otherwise a model that is
            // itself a List is searched as the children.
            if (item != null && item.isCompound()) {
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                subItems = item.getNestedItems();
            } else {
                subItems = null;
                Object modelData = item.getModel();
                if (modelData instanceof List) {
                    subItems = (List) modelData;
                }
            }

            if (subItems != null) {
                // A null result from a subtree does not stop the loop; the search moves on to the
                // next sibling.
                DisplayItem subItem = findMatchingItem(subItems, config);
                if (subItem != null) {
                    return subItem;
                }
            }
        }
        return null;
    }

    /**
     * Scans the actions in order and stops at the first ActionGroup, returning null if there is
     * none. That group's clickInfo must be a LiteClickInfoSource, or the cast throws.
     */
    public static ItemModel getItemSettings(DisplayItem item) {
        ItemModel result = null;
        for (ViewBinder action : (List<ViewBinder>) item.getActions()) {
            if (action instanceof ActionGroup) {
                Object clickSource = ((ActionGroup) action).clickInfo;
                result = ((LiteClickInfoSource) clickSource).getLocalScreenInfo();
                break;
            }
        }
        return result;
    }
}
