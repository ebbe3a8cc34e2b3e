/*
 * Captures an ItemList's selected index, its selection and visibility delegates, its empty-list
 * message and its items into final fields at construction.
 */
package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.OnItemVisibilityChangedDelegate;
import androidx.car.app.model.OnSelectedDelegate;

import java.util.ArrayList;
import java.util.List;

public final class ItemListSnapshot {
    public final int b;
    public final OnSelectedDelegate c;
    public final OnItemVisibilityChangedDelegate d;
    public final CarText e;
    public final List a;

    public ItemListSnapshot(ItemList itemList) {
        this.b = itemList.getSelectedIndex();
        this.c = itemList.getOnSelectedDelegate();
        this.d = itemList.getOnItemVisibilityChangedDelegate();
        this.e = itemList.getNoItemsMessage();
        // The items are copied into a new ArrayList, so later changes to the source list are not
        // seen here, though the item objects themselves are shared.
        this.a = new ArrayList(itemList.getItems());
    }
}
