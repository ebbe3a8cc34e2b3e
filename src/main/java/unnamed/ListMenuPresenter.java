/*
 * Shows a menu's non-action items as a list and opens submenus in a dialog. initForMenu binds the
 * MenuBuilder that MenuItemAdapter reads through this presenter, and onItemClick sends clicks back
 * to that menu. onSubMenuSelected builds a child presenter and adapter for the submenu. It wires a
 * MenuDialogHelper as the child's callback, the list listener and the dismiss listener, then shows
 * the dialog. Selection events reach the callback field only when it is non-null.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.support.v7.view.menu.ExpandedMenuView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ListMenuPresenter
implements AdapterView.OnItemClickListener,
MenuBuilderPresenter {
    /**
     * Must be set through initForMenu before an adapter is created or an item is clicked, because
     * MenuItemAdapter and onItemClick read it without a null check.
     */
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public SelectionCallback callback;
    /**
     * Created lazily in onSubMenuSelected and refreshed by initForMenu and updateMenuView when
     * present.
     */
    public MenuItemAdapter adapter;
    Context mContext;
    public LayoutInflater inflater;

    public ListMenuPresenter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        if (this.mContext != null) {
            this.mContext = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The adapter is notified after the menu is replaced, so its skip index and count are
        // recomputed against the new menu.
        this.menu = menuBuilder;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean expandItem(MenuItemImpl actionItem) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean collapseItem(MenuItemImpl actionItem) {
        return false;
    }

    @Override
    public final void setCallback(SelectionCallback selectionCallback) {
        throw null;
    }

    @Override
    public final boolean onSubMenuSelected(MenuSubMenu subMenu) {
        // A submenu with no visible items opens no dialog and reports false to the caller.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper helper = new MenuDialogHelper(subMenu);
        MenuBuilder menuBuilder = helper.menu;
        TypedValue typedValue = new TypedValue();
        Context context = menuBuilder.context;
        // The dialog theme is resolved from the submenu's theme attribute. resourceId is then
        // passed as the builder's theme.
        context.getTheme().resolveAttribute(2130968644, typedValue, true);
        int n2 = typedValue.resourceId;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, n2);
        Context dialogContext = alertDialogBuilder.getContext();
        // The child presenter uses the dialog's context, so its list rows are inflated with the
        // dialog theme.
        helper.presenter = new ListMenuPresenter(dialogContext);
        ListMenuPresenter presenter = helper.presenter;
        presenter.callback = helper;
        menuBuilder.presenters.add(new WeakReference<ListMenuPresenter>(presenter));
        // Runs before the adapter is created, because the MenuItemAdapter constructor reads
        // presenter.menu to compute its skip index.
        presenter.initForMenu(context, menuBuilder);
        menuBuilder.actionItemsStale = true;
        ListMenuPresenter listPresenter = helper.presenter;
        MenuItemAdapter listAdapter = listPresenter.adapter;
        // An adapter that already exists on the child is reused; otherwise one is created and
        // stored.
        if (listAdapter == null) {
            listAdapter = new MenuItemAdapter(listPresenter);
            listPresenter.adapter = listAdapter;
        }
        AlertParams alertParams = alertDialogBuilder.alertParams;
        alertParams.adapter = listAdapter;
        alertParams.listener = helper;
        View headerView = menuBuilder.headerView;
        // A header view replaces the icon and title. Without one, the menu's header icon and title
        // are used.
        if (headerView != null) {
            alertParams.customView = headerView;
        } else {
            alertParams.icon = menuBuilder.headerIcon;
            alertDialogBuilder.setTitle(menuBuilder.headerTitle);
        }
        alertParams.dialogListener = helper;
        // The helper is set as the dismiss listener right after creation, before the dialog is
        // shown.
        helper.dialog = alertDialogBuilder.create();
        helper.dialog.setOnDismissListener(helper);
        // Attached dialog window that does not take input-method focus.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();
        // The parent's callback is told about the submenu only after the dialog is shown.
        // Returning true marks the selection as handled.
        SelectionCallback selectionCallback = this.callback;
        if (selectionCallback != null) {
            selectionCallback.isSelected(subMenu);
        }
        return true;
    }

    @Override
    public final void setMenu(MenuBuilder menuBuilder, boolean bl) {
        // Forwards menu close or selection state to the callback, if one is set.
        SelectionCallback selectionCallback = this.callback;
        if (selectionCallback != null) {
            selectionCallback.setSelected(menuBuilder, bl);
        }
    }

    @Override
    public final void updateMenuView() {
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        // Position n goes through adapter.getItem, which skips the expanded item. With items
        // [A,B,C] and B expanded, position 1 performs C.
        this.menu.performItemAction(this.adapter.getItem(n), this, 0);
    }
}
