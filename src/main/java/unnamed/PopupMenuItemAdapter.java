/*
 * Backs a popup menu list with the items of a MenuBuilder, and hides the menu's expanded item from
 * the rows. updateCheckedIndex finds that item among the non-action items and stores its index.
 * getCount then drops one row for it and getItem skips over it, so both depend on that index being
 * current. The constructor and notifyDataSetChanged refresh the index before the list reads counts
 * or rows.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class PopupMenuItemAdapter extends BaseAdapter {
    /**
     * Index of the hidden expanded item, or -1 when no item is expanded or it is not among the
     * non-action items.
     */
    private int checkedIndex = -1;
    public boolean forceIcons;
    private final LayoutInflater inflater;
    private final int layoutRes;
    public final MenuBuilder menu;
    private final boolean useSubmenu;

    public PopupMenuItemAdapter(MenuBuilder menu, LayoutInflater layoutInflater, boolean useSubmenu, int layoutRes) {
        this.useSubmenu = useSubmenu;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.layoutRes = layoutRes;
        updateCheckedIndex();
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        // The submenu path reads the non-action items, flagging action items first. The other path
        // reads only the visible items.
        ArrayList<MenuItemImpl> items;
        if (this.useSubmenu) {
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        int checked = this.checkedIndex;
        // Rows at or after the hidden item shift up by one. With the hidden item at 2 of five
        // items, rows 0 and 1 read items 0 and 1, and rows 2 and 3 read items 3 and 4.
        if (checked >= 0 && i >= checked) {
            i++;
        }
        return items.get(i);
    }

    final void updateCheckedIndex() {
        MenuBuilder menuBuilder = this.menu;
        MenuItemImpl actionItem = menuBuilder.getExpandedItem();
        if (actionItem != null) {
            ArrayList<MenuItemImpl> arrayList = menuBuilder.getNonActionItems();
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Matches by reference, not by equals.
                if (arrayList.get(i) == actionItem) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }
        this.checkedIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemImpl> items;
        if (this.useSubmenu) {
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        int checked = this.checkedIndex;
        if (checked < 0) {
            return items.size();
        }
        // One row fewer, for the hidden item.
        return items.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        // The row position doubles as the id.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        int previousGroup;
        boolean showDivider = true;
        if (view == null) {
            itemView = this.inflater.inflate(this.layoutRes, viewGroup, false);
        } else {
            itemView = view;
        }
        MenuItemImpl item = getItem(i);
        int group = item.getGroupId();
        // Row 0 compares with its own group, so it never gets a divider. Later rows get one only
        // when the group id changes and the menu enables group dividers.
        if (i - 1 >= 0) {
            previousGroup = getItem(i - 1).getGroupId();
        } else {
            previousGroup = group;
        }
        MenuView.ItemView menuItemView = (MenuView.ItemView) itemView;
        if (!this.menu.isGroupDividerEnabled() || group == previousGroup) {
            showDivider = false;
        }
        // The inflated layout must be a ListMenuItemView, or this cast throws.
        ListMenuItemView listMenuItemView = (ListMenuItemView) menuItemView;
        // The view hides its group divider anyway when it has a list divider of its own.
        listMenuItemView.setGroupDividerEnabled(showDivider);
        if (this.forceIcons) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.initialize(getItem(i), 0);
        return itemView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed before the base call so observers that read the count see the new index.
        updateCheckedIndex();
        super.notifyDataSetChanged();
    }
}
