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
		// Does nothing when the toolbar has no menu view or presenter yet.
		this.toolbar.showOverflowMenu();
	}
}
