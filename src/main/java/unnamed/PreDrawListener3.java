/*
 * Before each draw of the attached RecyclerView, reports its size to the controller's adapter when
 * it differs from the last recorded size, then calls adapter.E on every pass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class PreDrawListener3 implements ViewTreeObserver.OnPreDrawListener {
	public final PagerContentController controller;
	public final RecyclerView recyclerView;

	public PreDrawListener3(PagerContentController controller, RecyclerView recyclerView) {
		this.controller = controller;
		this.recyclerView = recyclerView;
	}

	@Override
	public boolean onPreDraw() {
		if (controller.lastWidth != recyclerView.getWidth() || controller.lastHeight != recyclerView.getHeight()) {
			controller.adapter.ab(recyclerView.getWidth(), recyclerView.getHeight());
			controller.lastWidth = recyclerView.getWidth();
			controller.lastHeight = recyclerView.getHeight();
		}
		controller.adapter.E(recyclerView);
		// Returning true lets the pending draw proceed.
		return true;
	}
}
