/*
 * A Runnable for one Toolbar that removes, by item id, the MenuItems listed in toolbar.x, runs
 * toolbar.w.a over the menu, then stores in toolbar.x only the entries present after that call but
 * not before.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarMenuRefresher implements Runnable {
	public final Toolbar toolbar;

	public ToolbarMenuRefresher(Toolbar t) {
		toolbar = t;
	}

	@Override
	public final void run() {
		Toolbar toolbar = this.toolbar;
		// Drop the items added last time, then add them again and remember the new ones.
		List list = toolbar.x;
		int size = list.size();
		for (int i = 0; i < size; i++) {
			MenuItem item = (MenuItem) list.get(i);
			toolbar.d();
			toolbar.a.f().removeItem(item.getItemId());
		}
		toolbar.d();
		Menu menu2 = toolbar.a.f();
		// Snapshot taken before toolbar.w.a runs, so it can be compared with the later toolbar.c()
		// result.
		ArrayList list2 = toolbar.c();
		toolbar.w.a(menu2, new lc(toolbar.getContext()));
		ArrayList list3 = toolbar.c();
		// Keeps only entries absent from the earlier snapshot: before [A, B] and after [A, B, C]
		// leaves [C].
		list3.removeAll(list2);
		toolbar.x = list3;
	}

}
