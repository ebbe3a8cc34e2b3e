/*
 * ActionBar implementation backed by a Toolbar through a ToolbarDecor wrapper, which every method
 * casts to. The constructor attaches the window callback and a menu-click listener, and applies
 * the title only if none was set explicitly. The menu is set up lazily: the first getMenu call
 * installs the menu callbacks. Menu updates are posted to run on the next animation frame, with at
 * most one pending at a time. Menu visibility changes reach listeners only when the state actually
 * flips.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

public final class ToolbarActionBar extends ActionBar {
	/**
	 * Always created as a ToolbarDecor in the constructor, which every cast in this class relies
	 * on.
	 */
	final DecorToolbar toolbarWrapper;
	final JmHolder windowCallbackWrapper;
	public final Window.Callback windowCallback;
	boolean menuPrepared;
	private boolean menuVisible;
	private boolean menuInitialized;
	/**
	 * Notified in list order by dispatchMenuVisibilityChanged.
	 */
	private final ArrayList menuVisibilityListeners;
	/**
	 * Posted by scheduleMenuUpdate and removed by cancelPendingMenuUpdate.
	 */
	private final Runnable menuUpdater;
	private final ConfigWrapper menuClickListener;

	public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
		super();
		this.menuVisibilityListeners = new ArrayList<>();
		this.menuUpdater = new PanelMenuRunnable(this);
		this.menuClickListener = new ConfigWrapper(this);
		this.toolbarWrapper = new ToolbarDecor(toolbar, false);
		// A null callback throws here, before any field is assigned.
		windowCallback.getClass();
		this.windowCallback = windowCallback;
		ToolbarDecor decor = (ToolbarDecor) this.toolbarWrapper;
		((ToolbarDecor) this.toolbarWrapper).windowCallback = windowCallback;
		toolbar.setOnMenuItemClickListener(this.menuClickListener);
		// The constructor's title is applied only when the decor has no title set explicitly.
		if (!((ToolbarDecor) this.toolbarWrapper).titleSet) {
			((ToolbarDecor) this.toolbarWrapper).setWindowTitle(title);
		}
		this.windowCallbackWrapper = new JmHolder(this);
	}

	@Override
	public final int getDisplayOptions() {
		return ((ToolbarDecor) this.toolbarWrapper).displayOptions;
	}

	@Override
	public final Context getThemedContext() {
		return ((ToolbarDecor) this.toolbarWrapper).toolbar.getContext();
	}

	@Override
	public final void dispatchMenuVisibilityChanged(boolean isVisible) {
		// Repeating the current visibility is ignored; listeners hear only real transitions.
		if (isVisible != this.menuVisible) {
			this.menuVisible = isVisible;
			ArrayList listeners = this.menuVisibilityListeners;
			int size = listeners.size();
			for (int index = 0; index < size; ++index) {
				((OnMenuVisibilityListener) listeners.get(index)).onMenuVisibilityChanged();
			}
		}
	}

	@Override
	public final void cancelPendingMenuUpdate() {
		((ToolbarDecor) this.toolbarWrapper).toolbar.removeCallbacks(this.menuUpdater);
	}

	@Override
	public final void setHomeAsUpEnabled(boolean showHomeAsUp) {
	}

	@Override
	public final void setShowHideAnimationEnabled(boolean enabled) {
	}

	@Override
	public final void setTitle(CharSequence title) {
		ToolbarDecor decor = (ToolbarDecor) this.toolbarWrapper;
		// Setting titleSet makes later setWindowTitle calls have no effect.
		decor.titleSet = true;
		decor.setWindowTitle(title);
	}

	@Override
	public final void setWindowTitle(CharSequence windowTitle) {
		ToolbarDecor decor = (ToolbarDecor) this.toolbarWrapper;
		if (!decor.titleSet) {
			decor.setWindowTitle(windowTitle);
		}
	}

	@Override
	public final boolean hideOverflowMenu() {
		boolean hidden = ((ToolbarDecor) this.toolbarWrapper).toolbar.hideOverflowMenu();
		return hidden;
	}

	@Override
	public final boolean collapseActionView() {
		Toolbar toolbar = ((ToolbarDecor) this.toolbarWrapper).toolbar;
		// Returns true only if an expanded action view existed and was collapsed.
		boolean collapsed = toolbar.hasExpandedActionView();
		if (collapsed) {
			toolbar.collapseActionView();
		}

		return collapsed;
	}

	@Override
	public final boolean scheduleMenuUpdate() {
		Toolbar toolbar = ((ToolbarDecor) this.toolbarWrapper).toolbar;
		// Removing the runnable before posting it keeps at most one update pending, however often
		// this is called.
		toolbar.removeCallbacks(this.menuUpdater);
		AccessibilityDefaults defaults = AccessibilityDefaultsHolder.DEFAULT;
		toolbar.postOnAnimation(this.menuUpdater);
		return true;
	}

	@Override
	public final boolean performMenuShortcut(int keyCode, KeyEvent event) {
		Menu menu = this.getMenu();
		boolean handled = false;
		if (menu != null) {
			// Qwerty mode is on for any keyboard type other than 1; a null event loads the map for
			// device id -1.
			boolean qwertyMode = KeyCharacterMap.load(event != null ? event.getDeviceId() : -1)
					.getKeyboardType() != 1;
			MenuBuilder menuBuilder = (MenuBuilder) menu;
			menuBuilder.setQwertyMode(qwertyMode);
			handled = menu.performShortcut(keyCode, event, 0);
		}
		return handled;
	}

	@Override
	public final boolean onOverflowKeyUp(KeyEvent event) {
		// Shows the overflow menu only for action 1, but always returns true, consuming the event.
		if (event.getAction() == 1) {
			this.showOverflowMenu();
		}

		return true;
	}

	@Override
	public final boolean showOverflowMenu() {
		boolean shown = ((ToolbarDecor) this.toolbarWrapper).toolbar.showOverflowMenu();
		return shown;
	}

	@Override
	public final void dismissPopups() {
	}

	@Override
	public final void setDisplayShowHomeEnabled() {
		DecorToolbar wrapper = this.toolbarWrapper;
		// Clears and then sets bit 2, keeping the other options; for example, 5 becomes 7.
		wrapper.setDisplayOptions(((ToolbarDecor) wrapper).displayOptions & ~2 | 2);
	}

	@Override
	public final void clearLogo() {
		ToolbarDecor decor = (ToolbarDecor) this.toolbarWrapper;
		// Clearing the logo takes effect only after updateLogo refreshes the toolbar.
		decor.logo = null;
		decor.updateLogo();
	}

	@Override
	public final void setDisplayUseLogoEnabled() {
		DecorToolbar wrapper = this.toolbarWrapper;
		// Clears and then sets bit 4, keeping the other options; for example, 3 becomes 7.
		wrapper.setDisplayOptions(((ToolbarDecor) wrapper).displayOptions & ~4 | 4);
	}

	public final Menu getMenu() {
		// Only the first call installs the menu callbacks; performMenuShortcut can trigger this
		// through getMenu.
		if (!this.menuInitialized) {
			DecorToolbar wrapper = this.toolbarWrapper;
			ActionMenuCallback menuCallback = new ActionMenuCallback(this);
			PanelCallbackWrapper panelCallback = new PanelCallbackWrapper(this);
			Toolbar toolbar = ((ToolbarDecor) wrapper).toolbar;
			toolbar.setMenuCallbacks(menuCallback, panelCallback);

			this.menuInitialized = true;
		}

		Toolbar toolbar = ((ToolbarDecor) this.toolbarWrapper).toolbar;
		return toolbar.getMenu();
	}
}
