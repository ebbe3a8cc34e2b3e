package unnamed;

import android.view.View;

public final class ItemsPresenter extends ViewBinder {
    public ItemsPresenter(ItemsHolder data) {
        super(2131429395, data, false);
    }

    /**
     * Hands the whole holder to the view; the ItemsHolderView handles its layout.
     */
    @Override
    protected final void onBind(View container, Object data) {
        ItemsHolder holder = (ItemsHolder) data;
        ItemsHolderView itemsView = (ItemsHolderView) container;
        itemsView.setDisplayItems(holder);
    }
}
