package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.view.Window;

final class ActionMenuCallback implements SelectionCallback {
  /**
   * Re-entry guard: a nested call made while closing returns at once, so onPanelClosed is sent
   * only once per close.
   */
  private boolean dismissing;
  final ToolbarActionBar presenter;

  public ActionMenuCallback(ToolbarActionBar presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean isSelected(MenuBuilder listener) {
    ToolbarActionBar presenter = this.presenter;
    Window.Callback callback = presenter.windowCallback;
    // Uses the same panel id 108 as onPanelClosed below; the menu is always allowed to open.
    callback.onMenuOpened(108, listener);
    return true;
  }

  @Override
  public final void setSelected(MenuBuilder listener, boolean type) {
    if (dismissing) {
      return;
    }
    dismissing = true;
    ToolbarActionBar presenter = this.presenter;
    ToolbarDecor toolbarWrapper = (ToolbarDecor) presenter.toolbarWrapper;
    ActionMenuView menuView = toolbarWrapper.toolbar.a;
    if (menuView != null) {
      ActionMenuPresenter menuPresenter = menuView.c;
      if (menuPresenter != null) {
        // The overflow menu is hidden first, then a popup that is still showing is dismissed
        // directly.
        menuPresenter.hideOverflowMenu();
        AnchoredPopup popup = menuPresenter.overflowPopup;
        if (popup != null) {
          MenuPopup menuPopup = popup.popup;
          if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup = popup.popup;
            menuPopup.dismiss();
          }
        }
      }
    }
    Window.Callback callback = presenter.windowCallback;
    callback.onPanelClosed(108, listener);
    dismissing = false;
  }
}
