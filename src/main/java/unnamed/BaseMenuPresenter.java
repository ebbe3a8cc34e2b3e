/*
 * Keeps the shared state of a menu presenter: a LayoutInflater and an application context fixed at
 * construction, plus a context, menu, selection callback and menu view held in public fields. The
 * constructor fills only the two final fields, so the other four start null until something
 * outside sets them.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class BaseMenuPresenter implements MenuBuilderPresenter {
    public final LayoutInflater inflater;
    public Context context;
    public MenuBuilder menu;
    protected final Context appContext;
    public SelectionCallback callback;
    public MenuView menuView;

    public BaseMenuPresenter(Context context) {
        this.appContext = context;
        // The inflater is built from the same context stored as appContext, so views it inflates
        // use that context's theme and resources.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void setCallback(SelectionCallback callback) {
        throw null;
    }

    @Override
    public boolean flagActionItems() {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        throw null;
    }

    /**
     * Returns false for every item it is given, and so does h below.
     */
    @Override
    public final boolean g(MenuItemImpl actionItem) {
        return false;
    }

    @Override
    public final boolean h(MenuItemImpl actionItem) {
        return false;
    }

    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        throw null;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        throw null;
    }

    @Override
    public void i() {
        throw null;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean skip) {
        throw null;
    }
}
