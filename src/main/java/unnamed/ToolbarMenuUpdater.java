package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;

public final class ToolbarMenuUpdater implements Runnable {

	final Toolbar toolbar;

	public ToolbarMenuUpdater(Toolbar t) {
		toolbar = t;
	}

	@Override
	public final void run() {
		// Fields are read into locals once, so each null check covers the value actually used.
		ActionMenuView menuView = this.toolbar.a;
		// Does nothing when either reference is still null.
		if (menuView != null) {
			nj presenter = menuView.c;
			if (presenter != null) {
				presenter.k();
			}
		}
	}
}
