package unnamed;

/**
 * A view that shows the items and sections of an ItemsHolder (ExpandableDisplayItemRecyclerView);
 * ItemsPresenter hands it the whole holder on bind.
 */
public interface ItemsHolderView {
    void setDisplayItems(ItemsHolder displayItems);
}
