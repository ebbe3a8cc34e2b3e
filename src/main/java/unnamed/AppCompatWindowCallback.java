/*
 * Wraps a window callback so that dialog window events pass through the DialogDelegate before or
 * after they reach the wrapped callback. Key events and shortcuts go to the delegate's action bar
 * and panels. Panel menu callbacks for feature 0 are limited to MenuBuilder menus, and feature 108
 * toggles action bar menu visibility. Closing panel 0 tears down its hidden panel state. Three
 * public flags switch parts of this routing off, and menuPresenter, when set, supplies
 * toolbar-backed panel views.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

import androidx.appcompat.view.WindowCallbackWrapper;

final class AppCompatWindowCallback extends WindowCallbackWrapper {
  /**
   * When false, onContentChanged is dropped instead of forwarded.
   */
  public boolean contentChangeEnabled;
  /**
   * When true, key events bypass the delegate and go straight to the wrapped callback.
   */
  public boolean skipAppCompatKeyEvents;
  /**
   * When true, onPanelClosed only forwards and skips the action bar and panel cleanup.
   */
  public boolean panelClosing;
  /**
   * May be null. When set, panel 0 gets a placeholder view and preparing panel 0 marks the toolbar
   * menu as prepared.
   */
  public ToolbarCallbackHolder menuPresenter;
  final DialogDelegate appCompatDelegate;

  public AppCompatWindowCallback(DialogDelegate dialogDelegate, Window.Callback callback) {
    super(callback);
    this.appCompatDelegate = dialogDelegate;
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
    // The delegate gets the first chance, and the wrapped callback sees the event only when the
    // delegate returns false. The short-circuit order keeps an event from being handled twice.
    return skipAppCompatKeyEvents
        ? getWrapped().dispatchKeyEvent(keyEvent)
        : this.appCompatDelegate.handleKeyEvent(keyEvent) || getWrapped().dispatchKeyEvent(keyEvent);
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
    // The wrapped callback is asked first, and the delegate path below runs only when it declines.
    boolean dispatchKeyShortcutEvent = getWrapped().dispatchKeyShortcutEvent(keyEvent);
    boolean handled = true;
    if (!dispatchKeyShortcutEvent) {
      DialogDelegate dialogDelegate = this.appCompatDelegate;
      int keyCode = keyEvent.getKeyCode();
      // ensureSubDecor runs before each read of actionBar, here and in onMenuOpened and
      // onPanelClosed.
      dialogDelegate.ensureSubDecor();
      SupportActionBar actionBar = dialogDelegate.actionBar;
      // Attempts go in a fixed order: the action bar shortcut, then the open panel, then a freshly
      // prepared panel 0 when no panel is open.
      if (actionBar == null || !actionBar.performShortcut(keyCode, keyEvent)) {
        FragmentState fragmentState = dialogDelegate.openPanel;
        if (fragmentState != null
            && dialogDelegate.performPanelShortcut(fragmentState, keyEvent.getKeyCode(), keyEvent)) {
          FragmentState openPanel = dialogDelegate.openPanel;
          if (openPanel != null) {
            // A shortcut handled by the open panel sets its deferStart flag, and the result stays
            // true.
            openPanel.deferStart = true;
          }
        } else {
          // Panel 0 is prepared only when no panel is open, and its retaining flag is reset
          // whether or not the shortcut matched. If a panel is open but did not match, the result
          // is false without trying panel 0.
          if (dialogDelegate.openPanel == null) {
            FragmentState panelState = dialogDelegate.getPanelState(0);
            dialogDelegate.preparePanel(panelState, keyEvent);
            boolean performPanelShortcut =
                dialogDelegate.performPanelShortcut(panelState, keyEvent.getKeyCode(), keyEvent);
            panelState.retaining = false;
            if (performPanelShortcut) {
              return handled;
            }
          }
          handled = false;
        }
      }
    }
    return handled;
  }

  @Override
  public final void onContentChanged() {
    // Content changes are swallowed until contentChangeEnabled is set.
    if (contentChangeEnabled) {
      getWrapped().onContentChanged();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    // For feature 0, only MenuBuilder menus reach the wrapped callback; any other menu type
    // reports that no menu was created.
    if (featureId == 0 && !(menu instanceof MenuBuilder)) {
      return false;
    } else {
      return getWrapped().onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  public final View onCreatePanelView(int featureId) {
    ToolbarCallbackHolder callbackHolder = this.menuPresenter;
    if (callbackHolder != null) {
      View view = null;
      // With a presenter and feature 0, this returns an empty View built from the toolbar's
      // context instead of asking the wrapped callback. The cast requires the toolbar wrapper to
      // be a ToolbarDecor. Other features fall through to the wrapped callback.
      if (featureId == 0) {
        DecorToolbar decorToolbar = callbackHolder.target.toolbarWrapper;
        View view2 = new View(((ToolbarDecor) decorToolbar).toolbar.getContext());
        featureId = 0;
        view = view2;
      }
      if (view != null) {
        return view;
      }
    }
    return getWrapped().onCreatePanelView(featureId);
  }

  @Override
  public final boolean onMenuOpened(int featureId, Menu menu) {
    // The wrapped result is discarded, and this always returns true.
    getWrapped().onMenuOpened(featureId, menu);
    // 108 is the support action bar feature
    if (featureId == 108) {
      DialogDelegate dialogFragmentDelegate = this.appCompatDelegate;
      dialogFragmentDelegate.ensureSubDecor();
      SupportActionBar actionBar = dialogFragmentDelegate.actionBar;
      if (actionBar != null) {
        actionBar.setMenuVisibility(true);
      }
    }
    return true;
  }

  @Override
  public final void onPanelClosed(int featureId, Menu menu) {
    // While panelClosing is set, the close is forwarded with no action bar or panel cleanup.
    if (panelClosing) {
      getWrapped().onPanelClosed(featureId, menu);
      return;
    }
    getWrapped().onPanelClosed(featureId, menu);
    DialogDelegate dialogFragmentDelegate = this.appCompatDelegate;
    if (featureId == 108) {
      dialogFragmentDelegate.ensureSubDecor();
      SupportActionBar actionBar = dialogFragmentDelegate.actionBar;
      if (actionBar != null) {
        actionBar.setMenuVisibility(false);
      }
    } else if (featureId == 0) {
      FragmentState panelState = dialogFragmentDelegate.getPanelState(featureId);
      // Cleanup runs only when panel 0 is hidden. It removes the container view from the window
      // manager, resets the state flags, and clears openPanel if it pointed at this state. It also
      // clears all panel state when containerId is 0.
      if (panelState.hidden) {
        WindowManager windowManager =
            (WindowManager) dialogFragmentDelegate.context.getSystemService("window");
        if (windowManager != null && panelState.hidden) {
          ViewGroup viewGroup = panelState.container;
          if (viewGroup != null) {
            windowManager.removeView(viewGroup);
          }
        }
        panelState.retaining = false;
        panelState.deferStart = false;
        panelState.hidden = false;
        panelState.view = null;
        panelState.added = true;
        if (dialogFragmentDelegate.openPanel == panelState) {
          dialogFragmentDelegate.openPanel = null;
        }
        if (panelState.containerId == 0) {
          dialogFragmentDelegate.clearPanelState();
        }
      }
    }
  }

  @Override
  public final boolean onPreparePanel(int featureId, View view, Menu menu) {
    MenuBuilder menuBuilder;
    // Menus that are not MenuBuilder are still forwarded for other features, but they get no
    // visibility override.
    if (menu instanceof MenuBuilder) {
      menuBuilder = (MenuBuilder) menu;
    } else {
      menuBuilder = null;
    }
    if (featureId == 0) {
      if (menuBuilder == null) {
        return false;
      }
      featureId = 0;
    }
    if (menuBuilder != null) {
      // Visible items are overridden only for the duration of the wrapped onPreparePanel call.
      menuBuilder.setOverrideVisibleItems(true);
    }
    ToolbarCallbackHolder callbackHolder = this.menuPresenter;
    if (callbackHolder != null && featureId == 0) {
      ToolbarActionBar toolbarActionBar = callbackHolder.target;
      // The prepared flag is set once on both the action bar and its decor toolbar, and later
      // calls skip this step.
      if (!toolbarActionBar.menuPrepared) {
        ((ToolbarDecor) toolbarActionBar.toolbarWrapper).menuPrepared = true;
        toolbarActionBar.menuPrepared = true;
      }
      featureId = 0;
    }
    boolean onPreparePanel = getWrapped().onPreparePanel(featureId, view, menu);
    if (menuBuilder != null) {
      menuBuilder.setOverrideVisibleItems(false);
    }
    return onPreparePanel;
  }

  @Override
  public final void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
    // Keyboard shortcuts are listed from panel 0's MenuBuilder when it exists, falling back to the
    // menu passed in.
    MenuBuilder menuBuilder = this.appCompatDelegate.getPanelState(0).menu;
    if (menuBuilder != null) {
      getWrapped().onProvideKeyboardShortcuts(list, menuBuilder, i);
    } else {
      getWrapped().onProvideKeyboardShortcuts(list, menu, i);
    }
  }

  @Override
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
    DialogDelegate appCompatDelegateImpl = this.appCompatDelegate;
    ActionMode onWindowStartingActionMode;
    // Only type 0 requests made while action mode is enabled go to the support action mode. The
    // framework ActionMode wrapping it is returned, or null when the support mode did not start.
    // Other requests go to the wrapped callback.
    if (appCompatDelegateImpl.actionModeEnabled && type == 0) {
      Context context = appCompatDelegateImpl.context;
      ActionModeCallbackWrapper2 actionModeCallbackWrapper2 =
          new ActionModeCallbackWrapper2(context, callback);
      ActionMode2 startSupportActionMode =
          appCompatDelegateImpl.startSupportActionMode(actionModeCallbackWrapper2);
      onWindowStartingActionMode = startSupportActionMode != null
          ? actionModeCallbackWrapper2.getActionMode(startSupportActionMode)
          : null;
    } else {
      onWindowStartingActionMode = getWrapped().onWindowStartingActionMode(callback, type);
    }
    return onWindowStartingActionMode;
  }

  @Override
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    // The one-argument overload returns null and consults neither the delegate nor the wrapped
    // callback.
    return null;
  }
}
