/*
 * Shows a MenuBuilder and its submenus as a stack of popup list windows, each submenu opening
 * beside its parent row when that row is on screen. Menus added before show() wait in
 * pendingMenus; show() and addMenu() send them through showMenu(), which builds a
 * CompatListPopupWindow, picks a side and pushes an ItemHolder3 onto showingPopups, root at index
 * 0. Closing runs through setMenu(), which closes the level above before removing a level and,
 * once none remain, removes the observer listeners and notifies the callback and dismiss listener.
 * dropDirection ties these together: each new submenu reads it to choose a side, and setMenu()
 * restores it from the new top entry.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.menu.SubMenuBuilder;

public final class CascadingMenuPopup extends BaseMenuPopup implements View.OnKeyListener, PopupWindow.OnDismissListener, MenuBuilderPresenter {
    public final Handler handler;
    /**
     * Open levels in order, root first and deepest last; each ItemHolder3 pairs a window and its
     * menu with the side chosen for that level.
     */
    public final List showingPopups;
    /**
     * Added once to the anchor's tree observer in show() and removed when setMenu() closes the
     * last level.
     */
    final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    boolean hasExitTransition;
    /**
     * Anchor captured by show(); its visible display frame bounds the side test, and it carries
     * the attach listener until teardown.
     */
    View observedView;
    ViewTreeObserver treeObserver;
    private final Context context;
    private final int maxWidth;
    private final MenuItemClickListener menuItemHoverListener;
    private final List pendingMenus;
    private final View.OnAttachStateChangeListener attachStateListener;
    private final int popupStyleAttr;
    private final boolean forceShowIcon;
    private View anchorView;
    private int dropDownGravity;
    private int resolvedGravity;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * The has-flags, not the values, decide whether showMenu() applies an offset, so an explicit 0
     * still counts; offsets apply only to a level without a parent row.
     */
    private boolean hasHorizontalOffset;
    private int horizontalOffset;
    private boolean hasVerticalOffset;
    private int verticalOffset;
    private boolean showTitle;
    private SelectionCallback presenterCallback;
    private boolean pendingShow;
    /**
     * Side the latest level used; seeds the side test for the next submenu.
     */
    private int dropDirection;

    public CascadingMenuPopup(Context context, View anchorView, int popupStyleAttr, boolean forceShowIcon) {
        super();
        this.dropDownGravity = 0;
        this.pendingMenus = new ArrayList();
        this.showingPopups = new ArrayList();
        this.globalLayoutListener = new ItemVisibilityListener(this);
        this.attachStateListener = new GlobalLayoutDetachListener(this);
        this.menuItemHoverListener = new InstanceManager(this);
        this.resolvedGravity = 0;
        this.context = context;
        this.anchorView = anchorView;
        this.popupStyleAttr = popupStyleAttr;
        this.forceShowIcon = forceShowIcon;
        this.pendingShow = false;
        // 1 opens submenus to the right, 0 to the left
        this.dropDirection = ((this.anchorView.getLayoutDirection() != 1) ? 1 : 0);
        Resources resources = context.getResources();
        // Width cap for every level: the larger of half the display width and a dimension
        // resource, e.g. a 1080 px display with a 400 px resource gives 540.
        this.maxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165207));
        this.handler = new Handler();
    }

    @Override
    public final boolean isShowing() {
        // Needs the root window itself to be up; entries still listed after the root window has
        // closed give false.
        List popups = this.showingPopups;
        return popups.size() > 0 && ((ItemHolder3) popups.get(0)).host.popup.isShowing();
    }

    @Override
    public final void setDropDownGravity(int gravity) {
        // Recomputed only on change, using the anchor's direction at this moment; a later
        // direction change takes effect only when gravity or anchor changes again.
        if(this.dropDownGravity != gravity) {
            this.dropDownGravity = gravity;
            this.resolvedGravity = Gravity.getAbsoluteGravity(gravity, this.anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void setAnchorView(View anchorView) {
        if(this.anchorView != anchorView) {
            this.anchorView = anchorView;
            this.resolvedGravity = Gravity.getAbsoluteGravity(this.dropDownGravity, anchorView.getLayoutDirection());
        }
    }

    @Override
    public final void dismissAll() {
        List popups = this.showingPopups;
        int size = popups.size();
        if(size > 0) {
            // Loops over an array copy, so changes to showingPopups made from dismiss callbacks
            // cannot disturb the walk.
            ItemHolder3[] holders = (ItemHolder3[]) popups.toArray(new ItemHolder3[size]);
            // Walks from the deepest level to the root, so submenus go before their parents;
            // windows already hidden are skipped.
            for(size = size - 1; size >= 0; --size) {
                ListPopupWindow controller = holders[size].host;
                PopupWindow popup = controller.popup;
                if(popup.isShowing()) {
                    popup.dismiss();
                    popup.setContentView(null);
                    controller.dropDownList = null;
                    controller.handler.removeCallbacks(controller.pendingCallback);
                }
            }
        }
    }

    @Override
    public final void addMenu(MenuBuilder menu) {
        // The menu holds this presenter only weakly, and is flagged so its presenter list is
        // treated as changed.
        menu.presenterRefs.add(new WeakReference(this));
        menu.presentersChanged = true;
        // Once showing, the menu opens at once as a cascaded level; before that it waits for
        // show().
        if(this.isShowing()) {
            this.showMenu(menu);
            return;
        }

        this.pendingMenus.add(menu);
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.hasHorizontalOffset = true;
        this.horizontalOffset = offset;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        this.hasVerticalOffset = true;
        this.verticalOffset = offset;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void updateMenuView() {
        // A title header wraps the list adapter in HeaderViewListAdapter, so the MenuItemAdapter2
        // is unwrapped before it is refreshed.
        for(ItemHolder3 holder : (List<ItemHolder3>) this.showingPopups) {
            ListAdapter listAdapter = holder.host.dropDownList.getAdapter();
            ((listAdapter instanceof HeaderViewListAdapter) ? ((MenuItemAdapter2)(((HeaderViewListAdapter)listAdapter).getWrappedAdapter())) : ((MenuItemAdapter2)listAdapter)).notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(SelectionCallback callback) {
        this.presenterCallback = callback;
    }

    @Override
    public final void show() {
        if(!this.isShowing()) {
            List pending = this.pendingMenus;
            // Queued menus open in insertion order: the first becomes the root because
            // showingPopups is still empty, and each later one searches the open levels for its
            // parent row.
            for(MenuBuilder menu : (List<MenuBuilder>) pending) {
                this.showMenu(menu);
            }

            pending.clear();
            View anchor = this.anchorView;
            this.observedView = anchor;
            if(anchor != null) {
                ViewTreeObserver previousObserver = this.treeObserver;
                ViewTreeObserver observer = this.treeObserver = anchor.getViewTreeObserver();
                // The layout listener is added only while no observer is recorded, so it is
                // registered at most once until setMenu() clears treeObserver.
                if(previousObserver == null) {
                    observer.addOnGlobalLayoutListener(this.globalLayoutListener);
                }

                this.observedView.addOnAttachStateChangeListener(this.attachStateListener);
            }
        }
    }

    @Override
    protected final boolean closesOnSubMenuOpen() {
        return false;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the key-up of key code 82 is consumed, closing every level at once; other keys pass
        // on.
        if((event.getAction() == 1) && (keyCode == 82)) {
            this.dismissAll();
            handled = true;
        }

        return handled;
    }

    @Override
    public final void onDismiss() {
        // Finds the first listed entry whose window is no longer up and closes that menu with
        // close(false); when every listed window is still up, nothing happens.
        List popups = this.showingPopups;
        int size = popups.size();
        ItemHolder3 closedHolder = null;
        for(int i = 0; i < size; i++) {
            ItemHolder3 holder = (ItemHolder3) popups.get(i);
            if(!holder.host.popup.isShowing()) {
                closedHolder = holder;
                break;
            }
        }

        if(closedHolder != null) {
            closedHolder.adapter.close(false);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu already open only gets focus back in its list instead of opening a second
        // time.
        for(ItemHolder3 holder : (List<ItemHolder3>) this.showingPopups) {
            if(subMenu == holder.adapter) {
                holder.host.dropDownList.requestFocus();
                return true;
            }
        }

        // Submenus with no visible items are refused with false; accepted ones go through
        // addMenu(), and the callback is told of the selection.
        if(subMenu.hasVisibleItems()) {
            this.addMenu(subMenu);
            SelectionCallback callback = this.presenterCallback;
            if(callback != null) {
                callback.isSelected(subMenu);
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setMenu(MenuBuilder menu, boolean closeAll) {
        // Closes menu and every level above it. With [root, sub1, sub2] and sub1: index 1, sub2 is
        // closed first, then sub1 is removed and dismissed, leaving [root] with root's stored side
        // restored.
        List popups = this.showingPopups;
        int size = popups.size();
        int index = -1;
        for(int i = 0; i < size; i++) {
            if(menu == ((ItemHolder3) popups.get(i)).adapter) {
                index = i;
                break;
            }
        }

        if(index < 0) {
            return;
        }

        int nextIndex = index + 1;
        // The next level up is closed before this one is removed, so the deepest levels unwind
        // first.
        if(nextIndex < popups.size()) {
            ((ItemHolder3) popups.get(nextIndex)).adapter.close(false);
        }

        // Removed before its window is dismissed, so the onDismiss() this triggers cannot pick
        // this entry.
        ItemHolder3 removed = (ItemHolder3) popups.remove(index);
        removed.adapter.removeMenuPresenter(this);
        if(this.hasExitTransition) {
            CompatListPopupWindow closingWindow = removed.host;
            closingWindow.popup.setExitTransition(null);
            closingWindow.popup.setAnimationStyle(0);
        }

        ListPopupWindow controller = removed.host;
        PopupWindow popup = controller.popup;
        popup.dismiss();
        popup.setContentView(null);
        controller.dropDownList = null;
        controller.handler.removeCallbacks(controller.pendingCallback);
        // The next submenu starts from the side of the new top level; with none left, the side
        // resets from the anchor's layout direction, as in the constructor.
        int remaining = popups.size();
        if(remaining > 0) {
            this.dropDirection = ((ItemHolder3) popups.get(remaining - 1)).position;
        }
        else {
            this.dropDirection = ((this.anchorView.getLayoutDirection() == 1) ? 0 : 1);
        }

        // With nothing left the whole popup shuts down: the callback hears the menu closed, both
        // listeners come off and the dismiss listener's helper is notified; with levels left and
        // closeAll set, closing the root unwinds the rest.
        if(remaining == 0) {
            this.dismissAll();
            SelectionCallback callback = this.presenterCallback;
            if(callback != null) {
                callback.setSelected(menu, true);
            }

            ViewTreeObserver observer = this.treeObserver;
            if(observer != null) {
                // A dead observer would throw on removal, so only a live one is touched; the
                // reference is cleared either way, so the next show() registers again.
                if(observer.isAlive()) {
                    this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
                }

                this.treeObserver = null;
            }

            this.observedView.removeOnAttachStateChangeListener(this.attachStateListener);
            ((MenuDismissForwarder) this.dismissListener).helper.onDismissed();
        }
        else if(closeAll) {
            ((ItemHolder3) popups.get(0)).adapter.close(false);
        }
    }

    @Override
    public final ListView getListView() {
        List popups = this.showingPopups;
        // The deepest open level's list, or null when nothing is open.
        return popups.isEmpty() ? null : ((ItemHolder3) popups.get(popups.size() - 1)).host.dropDownList;
    }

    /**
     * Builds and shows one level for menu; when other levels are open it becomes a submenu beside
     * its parent row, provided that row is found on screen.
     */
    private void showMenu(MenuBuilder menu) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        MenuItemAdapter2 menuAdapter = new MenuItemAdapter2(menu, inflater, this.forceShowIcon, 2131623947);
        // Icons are forced on for a pending show with nothing up, taken from the menu when already
        // showing, and left at the adapter default otherwise.
        if((!this.isShowing()) && (this.pendingShow)) {
            menuAdapter.forceIcons = true;
        }
        else if(this.isShowing()) {
            menuAdapter.forceIcons = BaseMenuPopup.shouldForceIcons(menu);
        }

        // The measured width, capped at maxWidth, also feeds the side test and the horizontal
        // offset below.
        int menuWidth = measureMenuWidth(menuAdapter, context, this.maxWidth);
        CompatListPopupWindow popupWindow = new CompatListPopupWindow(context, this.popupStyleAttr);
        popupWindow.delegate = this.menuItemHoverListener;
        popupWindow.itemClickListener = this;
        PopupWindow popup = popupWindow.popup;
        popup.setOnDismissListener(this);
        popupWindow.anchorView = this.anchorView;
        popupWindow.dropDownGravity = this.resolvedGravity;
        popupWindow.modal = true;
        popup.setFocusable(true);
        popup.setInputMethodMode(2);
        popupWindow.setAdapter(menuAdapter);
        popupWindow.setContentWidth(menuWidth);
        popupWindow.dropDownGravity = this.resolvedGravity;
        List popups = this.showingPopups;
        ItemHolder3 parentHolder;
        View parentView;
        // Find the row in the topmost popup whose submenu is being shown
        findParent: {
            if(popups.size() > 0) {
                parentHolder = (ItemHolder3) popups.get(popups.size() - 1);
                ArrayList items = parentHolder.adapter.items;
                int itemCount = items.size();
                int itemIndex = 0;
                while(true) {
                    MenuItem item;
                    if(itemIndex < itemCount) {
                        item = (MenuItem) items.get(itemIndex);
                        if(!item.hasSubMenu() || menu != item.getSubMenu()) {
                            itemIndex++;
                            continue;
                        }
                    }
                    else {
                        item = null;
                    }

                    if(item != null) {
                        ListView parentList = parentHolder.host.dropDownList;
                        ListAdapter listAdapter = parentList.getAdapter();
                        int headersCount;
                        MenuItemAdapter2 wrappedAdapter;
                        if(listAdapter instanceof HeaderViewListAdapter) {
                            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
                            headersCount = headerAdapter.getHeadersCount();
                            wrappedAdapter = (MenuItemAdapter2) headerAdapter.getWrappedAdapter();
                        }
                        else {
                            wrappedAdapter = (MenuItemAdapter2) listAdapter;
                            headersCount = 0;
                        }

                        int count = wrappedAdapter.getCount();
                        int position = 0;
                        while(true) {
                            if(position < count) {
                                if(item != wrappedAdapter.getItem(position)) {
                                    position++;
                                    continue;
                                }
                            }
                            else {
                                position = -1;
                            }

                            if(position != -1) {
                                // Turns the adapter position into a visible child index: position
                                // 5 with 1 header while row 3 is first visible gives child 3; an
                                // index outside the visible children leaves no row.
                                int childIndex = position + headersCount - parentList.getFirstVisiblePosition();
                                if((childIndex >= 0) && (childIndex < parentList.getChildCount())) {
                                    parentView = parentList.getChildAt(childIndex);
                                    break findParent;
                                }
                            }

                            break;
                        }
                    }

                    break;
                }
            }
            else {
                parentHolder = null;
            }

            // Every path that doesn't break out with a row lands here, so a missing item, a
            // missing position or an off-screen row all give null; parentHolder stays set whenever
            // levels were open.
            parentView = null;
        }

        if(parentView != null) {
            // Up to SDK 28 the touch-modal setter is reached through the cached reflective Method,
            // skipped when that is null; newer SDKs call it directly.
            if(Build.VERSION.SDK_INT <= 28) {
                Method setTouchModalMethod = CompatListPopupWindow.setTouchModalMethod;
                if(setTouchModalMethod != null) {
                    try {
                        setTouchModalMethod.invoke(popupWindow.popup, Boolean.FALSE);
                    }
                    catch(Exception e) {
                        // best effort; the popup stays touch modal
                    }
                }
            }
            else {
                popupWindow.popup.setTouchModal(false);
            }

            popupWindow.popup.setEnterTransition(null);
            List currentPopups = this.showingPopups;
            ListView lastList = ((ItemHolder3) currentPopups.get(currentPopups.size() - 1)).host.dropDownList;
            int[] location = new int[2];
            lastList.getLocationOnScreen(location);
            Rect displayFrame = new Rect();
            this.observedView.getWindowVisibleDisplayFrame(displayFrame);
            int direction;
            // Dropping right stays right only if the last list's left edge plus its width plus
            // menuWidth fits inside the display frame; dropping left switches right only when the
            // menu would cross x 0, e.g. a list at x 100 with a 300 px menu gives 100 - 300 < 0,
            // so right.
            if(this.dropDirection == 1 ? location[0] + lastList.getWidth() + menuWidth <= displayFrame.right : location[0] - menuWidth < 0) {
                direction = 1;
            }
            else {
                direction = 0;
            }

            this.dropDirection = direction;
            popupWindow.anchorView = parentView;
            // Offset from the row, e.g. a 200 px row and 300 px menu: without both bits of mask 5
            // it is +200 on the right and -300 on the left; with both bits, +300 on the right and
            // -200 on the left.
            if((this.resolvedGravity & 5) == 5) {
                if(direction == 0) {
                    menuWidth = parentView.getWidth();
                    menuWidth = -menuWidth;
                }
            }
            else if(direction != 0) {
                menuWidth = parentView.getWidth();
            }
            else {
                menuWidth = -menuWidth;
            }

            popupWindow.horizontalOffset = menuWidth;
            // Overlapping the row with a zero vertical offset starts the level at the row's height
            // rather than below it.
            popupWindow.overlapAnchor = true;
            popupWindow.overlapAnchorSet = true;
            popupWindow.verticalOffset = 0;
            popupWindow.verticalOffsetSet = true;
        }
        else {
            // A root level takes only offsets set explicitly and a copy of the epicenter bounds,
            // so later changes to the shared Rect do not move it.
            if(this.hasHorizontalOffset) {
                popupWindow.horizontalOffset = this.horizontalOffset;
            }

            if(this.hasVerticalOffset) {
                popupWindow.verticalOffset = this.verticalOffset;
                popupWindow.verticalOffsetSet = true;
            }

            Rect bounds = this.epicenterBounds;
            popupWindow.epicenterBounds = bounds != null ? new Rect(bounds) : null;
        }

        // The holder keeps the side chosen here, which setMenu() restores once the levels above it
        // close.
        ItemHolder3 holder = new ItemHolder3(popupWindow, menu, this.dropDirection);
        this.showingPopups.add(holder);
        popupWindow.show();
        ListView listView = popupWindow.dropDownList;
        listView.setOnKeyListener(this);
        // A title header is added only to the root level, only when showTitle is set and the menu
        // has a header title; it is disabled and not selectable.
        if((parentHolder == null) && (this.showTitle) && (menu.getHeaderTitle() != null)) {
            FrameLayout header = (FrameLayout) inflater.inflate(2131623954, listView, false);
            TextView titleView = (TextView) header.findViewById(16908310);
            header.setEnabled(false);
            titleView.setText(menu.getHeaderTitle());
            // Adding a header after the adapter makes the list wrap it in HeaderViewListAdapter,
            // which is why other code unwraps it; the window is then shown again.
            listView.addHeaderView(header, null, false);
            popupWindow.show();
        }
    }
}
