/*
 * Expands and collapses a menu item's action view inside a Toolbar. expandItem creates a button in
 * toolbar.h on first use, installs the item's action view as toolbar.i, records the item in exi,
 * and moves every other child, except toolbar.a and views tagged viewType 2, into the list
 * toolbar.v. collapseItem undoes this by removing both views and re-adding the saved children, and
 * updateMenuView collapses exi once the item is no longer in the menu. The three methods share
 * state through exi and the Toolbar's i, h and v members.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ToolbarMenuPresenter implements MenuBuilderPresenter {

    /**
     * Menu that updateMenuView searches for exi; when it is null, any expanded item is collapsed.
     */
    public MenuBuilder menu;
    /**
     * The item whose action view is currently expanded; expandItem sets it and collapseItem clears
     * it.
     */
    public MenuItemImpl exi;

    final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        throw null;
    }

    @Override
    public void updateMenuView() {
        // Only acts while an item is expanded; if exi is still found among the menu's items by
        // identity, the method returns without changes.
        if (exi != null) {
            MenuBuilder ml = menu;
            if (ml != null) {
                int size = ml.size();
                for (int i = 0; i < size; i++)
                    if ((MenuItem) menu.getItem(i) == exi)
                        return;
            }

            // Reached when menu is null or no longer contains exi, so the leftover expansion is
            // undone.
            collapseItem(exi);
        }
    }

    @Override
    public void setCallback(SelectionCallback cb) {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean close) {
        // Nothing
    }

    @Override
    public boolean collapseItem(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;

        // A CollapsibleActionViewWrapper's wrapped view is told it collapsed before it is
        // detached.
        View view = toolbar.i;
        if (view instanceof CollapsibleActionViewWrapper) {
            ((CollapsibleActionViewWrapper) view).actionView.onActionViewCollapsed();
        }

        // Both the action view and the button are removed, and toolbar.i is cleared so the toolbar
        // stops referring to the detached view.
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;

        // Restore the children hidden while the action view was expanded.
        ArrayList<View> removedViews = toolbar.v;
        // Re-adds from the end of the list; expandItem filled it from the last child to the first.
        // Example: hiding children A, B, C yields the list [C, B, A], and walking it backwards
        // appends A, B, C, restoring their order.
        for (int l = removedViews.size() - 1; l >= 0; l--) {
            toolbar.addView(removedViews.get(l));
        }
        // Clearing the list keeps a later collapse from adding the same views twice.
        removedViews.clear();

        exi = null;

        toolbar.requestLayout();
        // The item's expanded flag is cleared only after the views are back in place.
        item.setActionViewExpanded(false);

        toolbar.m();
        return true;
    }

    @Override
    public boolean expandItem(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        // The button is created once and reused across expansions; it gets the drawable in
        // toolbar.f, the description in toolbar.g and a CollapseClickListener2 bound to this
        // toolbar.
        if (toolbar.h == null) {
            toolbar.h = new CompatImageButton(toolbar.getContext(), null, 2130970830);
            toolbar.h.setImageDrawable(toolbar.f);
            toolbar.h.setContentDescription(toolbar.g);
            final ToolbarLayoutParams lp = new ToolbarLayoutParams();
            // 8388611 is Gravity.START; OR-ing in the bits of toolbar.n under mask 0x70,
            // Gravity.VERTICAL_GRAVITY_MASK, keeps its vertical part while forcing start
            // alignment.
            lp.gravity = (8388611) | (toolbar.n & 0x70);
            // Tag 2 marks the view as one the hiding loop below must keep.
            lp.viewType = 2;
            toolbar.h.setLayoutParams(lp);
            toolbar.h.setOnClickListener(new CollapseClickListener2(toolbar));
        }
        // A View can have only one parent, and addView throws when it already has one, so any
        // other ViewGroup parent gives the button up first.
        ViewParent collapseParent = toolbar.h.getParent();
        if (collapseParent != toolbar) {
            if (collapseParent instanceof ViewGroup) {
                ((ViewGroup) collapseParent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }

        View view = item.getActionView();
        toolbar.i = view;

        this.exi = item;
        // The action view gets fresh params and is added only when it is not already a child; if
        // it is, its existing params are kept.
        ViewParent newParent = toolbar.i.getParent();
        if (newParent != toolbar) {
            if (newParent instanceof ViewGroup) {
                ((ViewGroup) newParent).removeView(toolbar.i);
            }
            final ToolbarLayoutParams lp = new ToolbarLayoutParams();
            lp.gravity = (8388611) | (toolbar.n & 0x70);
            lp.viewType = 2;
            toolbar.i.setLayoutParams(lp);
            toolbar.addView(toolbar.i);
        }

        // Hide every child except the menu view and the expanded views.
        for (int k = toolbar.getChildCount() - 1; k >= 0; k--) {
            final View child = toolbar.getChildAt(k);
            // Every child must carry ToolbarLayoutParams, or this cast throws ClassCastException;
            // children tagged 2 and toolbar.a stay, and all others are hidden.
            if (((ToolbarLayoutParams) child.getLayoutParams())
                    .viewType != 2 &&
                    child != toolbar.a) {
                // Walking from the last index down means removeViewAt never shifts a child not yet
                // visited; removed children are appended to toolbar.v for collapseItem to restore.
                toolbar.removeViewAt(k);
                toolbar.v.add(child);
            }
        }
        toolbar.requestLayout();

        // The expanded flag is set after the layout change, and then a wrapped collapsible view is
        // told it expanded.
        item.setActionViewExpanded(true);
        View view1 = toolbar.i;
        if (view1 instanceof CollapsibleActionViewWrapper) {
            ((CollapsibleActionViewWrapper) view1).actionView.onActionViewExpanded();
        }

        toolbar.m();
        return true;
    }
}
