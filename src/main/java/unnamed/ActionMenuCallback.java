/*
 * Forwards open and close events from a toolbar menu to the ToolbarActionBar's window callback,
 * using panel id 108 for both. isSelected reports the open and always returns true.
 */
package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

final class ActionMenuCallback implements SelectionCallback {
  private boolean dismissing;
  final ToolbarActionBar presenter;

  public ActionMenuCallback(ToolbarActionBar presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean isSelected(MenuBuilder listener) {
    ToolbarActionBar presenter = this.presenter;
    Window.Callback callback = presenter.windowCallback;
    callback.onMenuOpened(108, listener);
    return true;
  }

  @Override
  public final void setSelected(MenuBuilder listener, boolean type) {
    // The flag makes a nested call made while closing return at once, so onPanelClosed goes out
    // once per close.
    if (dismissing) {
      return;
    }
    dismissing = true;
    ToolbarActionBar presenter = this.presenter;
    ToolbarDecor toolbarWrapper = (ToolbarDecor) presenter.toolbarWrapper;
    // The overflow menu is hidden first, then a popup that is still showing is dismissed.
    toolbarWrapper.toolbar.dismissPopupMenus();
    Window.Callback callback = presenter.windowCallback;
    callback.onPanelClosed(108, listener);
    dismissing = false;
  }
}
