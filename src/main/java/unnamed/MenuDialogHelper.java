/*
 * Connects a dialog listing a menu's items to that menu. A click performs the item at the clicked
 * position, a MENU or BACK press closes the menu and dismisses the dialog, other keys go to the
 * menu's shortcuts, and dismissal is passed on as setSelected(menu, true) on presenter.e when that
 * is set. setSelected dismisses the dialog when called with true or with this menu.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** Helper class to handle showing a menu as a dialog. */
final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
    DialogInterface.OnDismissListener, SelectionCallback {
  public MenuDialogHelper(MenuBuilder mm) {
    this.menu = mm;
  }

  ListMenuPresenter presenter;
    public final MenuBuilder menu;
    public AlertDialogCompat dialog;

    @Override
    public void setSelected(MenuBuilder menuBuilder, boolean b) {
        if (b || menuBuilder == menu) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public boolean isSelected(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.presenter.e != null) {
            this.presenter.e.setSelected(this.menu, true);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // The adapter is created on the first click and reused afterwards; its item at index which
      // is the one clicked.
      if (this.presenter.f == null) {
          this.presenter.f = new MenuItemAdapter(this.presenter);
      }
      menu.performItemAction(this.presenter.f.getItem(which), null, 0);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean verdict = true;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a press starts tracking, and returning true consumes it
            // so the matching up event can be recognised below; held-key repeats fall through to
            // performShortcut.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null) {
                        KeyEvent.DispatcherState dispatcher = view.getKeyDispatcherState();
                        if (dispatcher != null) {
                            dispatcher.startTracking(event, this);

                            return verdict;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null) {
                      KeyEvent.DispatcherState state2 = view.getKeyDispatcherState();
                      if (state2 != null && state2.isTracking(event)) {
                            this.menu.close(true);
                            dialog.dismiss();
                            return verdict;
                        }
                    }
                }
            }

            // verdict is always true, so this returns the result of performShortcut.
            return menu.performShortcut(keyCode, event, 0) ? verdict : false;
        } else {
            return menu.performShortcut(keyCode, event, 0) ? verdict : false;
        }
    }
}
