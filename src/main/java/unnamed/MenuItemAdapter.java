/*
 * Lists a menu's non-action items for an AdapterView and hides the item currently expanded.
 * skipIndex caches that item's position. updateSkipIndex recomputes it at construction and on
 * every notifyDataSetChanged, and getCount and getItem shift positions around it. Each read calls
 * flagActionItems first, so that nonActionItems reflects the current menu.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuItemAdapter
extends BaseAdapter {
    public final ListMenuPresenter presenter;
    /**
     * -1 means no item is hidden. Otherwise it is the index in nonActionItems of the expanded
     * item.
     */
    public int skipIndex = -1;

    public MenuItemAdapter(ListMenuPresenter listMenuPresenter) {
        this.presenter = listMenuPresenter;
        this.updateSkipIndex();
    }

    @Override
    public final MenuItemImpl getItem(int n) {
        MenuBuilder menuBuilder = this.presenter.menu;
        menuBuilder.flagActionItems();
        ArrayList arrayList = menuBuilder.nonActionItems;
        int n2 = this.skipIndex;
        int n3 = n;
        if (n2 >= 0) {
            n3 = n;
            // Positions at or after the hidden index move up by one. With skipIndex 1 and items
            // [A,B,C], position 0 gives A and position 1 gives C.
            if (n >= n2) {
                n3 = n + 1;
            }
        }
        return (MenuItemImpl)arrayList.get(n3);
    }

    /**
     * Requires presenter.menu to be set, or it throws NullPointerException. Identity comparison
     * finds the expanded item; if it is not in the list, the index resets to -1.
     */
    final void updateSkipIndex() {
        MenuBuilder menuBuilder = this.presenter.menu;
        MenuItemImpl actionItem = menuBuilder.expandedItem;
        if (actionItem != null) {
            menuBuilder.flagActionItems();
            ArrayList arrayList = menuBuilder.nonActionItems;
            int n = arrayList.size();
            for (int i = 0; i < n; ++i) {
                if ((MenuItemImpl)arrayList.get(i) != actionItem) continue;
                this.skipIndex = i;
                return;
            }
        }
        this.skipIndex = -1;
    }

    @Override
    public final int getCount() {
        MenuBuilder menuBuilder = this.presenter.menu;
        menuBuilder.flagActionItems();
        int n = menuBuilder.nonActionItems.size();
        if (this.skipIndex >= 0) {
            // One fewer than the list size while an item is hidden. For example, 3 items with one
            // expanded give a count of 2.
            return n - 1;
        }
        return n;
    }

    @Override
    public final long getItemId(int n) {
        // The ID is the visible position, so IDs change whenever the hidden item changes.
        return n;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Recycled views are reused. The inflated row must implement ValueHolder4, or the cast
            // below throws ClassCastException.
            view = this.presenter.inflater.inflate(2131623952, viewGroup, false);
        }
        ((ValueHolder4)view).setValue(this.getItem(n));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The skip index is updated before observers are notified, so they read a count and items
        // that match.
        this.updateSkipIndex();
        super.notifyDataSetChanged();
    }
}
