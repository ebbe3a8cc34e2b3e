/*
 * A menu list view that adds keyboard and hover navigation between cascading submenus. Direction
 * keys are mapped by layout direction. The open key clicks a selected item that has a submenu; the
 * close key clears the selection and closes the menu. Hover handling tracks which menu item lies
 * under the pointer. When that item changes, it cancels this menu's pending delayed action and
 * schedules a new MenuItemClickRunnable on the submenu host's handler, paired with the popup that
 * follows this menu in the host's showing list.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.view.menu.ListMenuItemView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import java.util.List;

public final class NavigableMenuListView extends SelectionState {
    final int closeSubMenuKeyCode;
    final int openSubMenuKeyCode;
    public HoverListener hoverListener;
    private MenuItem hoveredItem;

    public NavigableMenuListView(Context context, boolean z) {
        super(context, z);
        // Layout direction 1 is right-to-left. There key codes 21 and 22 (DPAD left and right in
        // KeyEvent) swap roles, so the key pointing toward the submenu opens it in either
        // direction.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            this.openSubMenuKeyCode = 21;
            this.closeSubMenuKeyCode = 22;
            return;
        }
        this.openSubMenuKeyCode = 22;
        this.closeSubMenuKeyCode = 21;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (hoverListener != null) {
            MenuItemAdapter2 menuItemAdapter2;
            int headersCount;
            MenuItemImpl actionItem = null;
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuItemAdapter2 = (MenuItemAdapter2) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuItemAdapter2 = (MenuItemAdapter2) adapter;
                headersCount = 0;
            }
            // Action 10 is a hover exit, which leaves actionItem null, so leaving the list counts
            // as hovering over nothing.
            if (motionEvent.getAction() != 10) {
                int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
                if (pointToPosition != -1) {
                    // Positions from pointToPosition include header rows. Subtracting the header
                    // count maps them into the wrapped adapter, and the bounds check rejects rows
                    // outside it.
                    pointToPosition -= headersCount;
                    if (pointToPosition >= 0 && pointToPosition < menuItemAdapter2.getCount()) {
                        actionItem = menuItemAdapter2.getItem(pointToPosition);
                    }
                }
            }
            MenuItem menuItem = this.hoveredItem;
            // Work happens only when the hovered item changes, so pointer moves within one row
            // post nothing new.
            if (menuItem != actionItem) {
                MenuBuilder menuBuilder = menuItemAdapter2.menu;
                if (menuItem != null) {
                    HoverListener delegate = ((CompatListPopupWindow) hoverListener).delegate;
                    // Earlier callbacks were posted with menuBuilder as their token, so this
                    // cancels only this menu's delayed action.
                    if (delegate != null) {
                        ((StateHolder3) delegate).target.handler.removeCallbacksAndMessages(menuBuilder);
                    }
                }
                this.hoveredItem = actionItem;
                if (actionItem != null) {
                    HoverListener delegate = ((CompatListPopupWindow) hoverListener).delegate;
                    if (delegate != null) {
                        StateHolder3 stateHolder = (StateHolder3) delegate;
                        SubMenuHost host = stateHolder.target;
                        Handler handler = host.handler;
                        // A new hover clears every pending callback on the host handler, including
                        // those posted for other menus.
                        handler.removeCallbacksAndMessages(null);
                        List list = host.showingPopups;
                        int size = list.size();
                        int index = -1;
                        for (int i = 0; i < size; i++) {
                            if (menuBuilder == ((ItemHolder3) list.get(i)).menu) {
                                index = i;
                                break;
                            }
                        }
                        // If this menu is not among the showing popups, nothing is posted.
                        // Otherwise the next popup goes to the runnable, or null when this menu is
                        // the last one.
                        if (index != -1) {
                            int i2 = index + 1;
                            ItemHolder3 itemHolder = i2 < list.size() ? (ItemHolder3) list.get(i2) : null;
                            // Posted 200 ms ahead with menuBuilder as its token, so a change of
                            // hover before then cancels it through the removal above.
                            handler.postAtTime(new MenuItemClickRunnable(stateHolder, itemHolder, actionItem, menuBuilder), menuBuilder, SystemClock.uptimeMillis() + 200);
                        }
                    }
                }
            }
        }
        // The superclass always receives the event, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a row is selected, even when that row is disabled or
        // has no submenu and so no click happens.
        if (listMenuItemView != null && i == openSubMenuKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.a.n != null) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView == null || i != closeSubMenuKeyCode) {
            return super.onKeyDown(i, keyEvent);
        } else {
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            MenuItemAdapter2 menuItemAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                menuItemAdapter = (MenuItemAdapter2) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                menuItemAdapter = (MenuItemAdapter2) adapter;
            }
            // close(false) passes false as MenuBuilder's closeAllMenus flag, closing this menu
            // rather than the whole menu chain.
            menuItemAdapter.menu.close(false);
            return true;
        }
    }
}
