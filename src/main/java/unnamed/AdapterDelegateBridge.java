/*
 * Adapts the sc passed in to the gru interface: a, b and c pass their position, parent and
 * view-type arguments unchanged to its b, e and g, and PagerContentController builds one around
 * its adapter.
 */
package unnamed;

import android.view.ViewGroup;

final class AdapterDelegateBridge implements gru {
	private final sc controller;

	public AdapterDelegateBridge(sc controller) {
		this.controller = controller;
	}

	@Override
	public int a(int position) {
		return controller.b(position);
	}

	@Override
	public ti b(ViewGroup parent, int viewType) {
		return controller.e(parent, viewType);
	}

	@Override
	public void c(ti viewHolder, int position) {
		controller.g(viewHolder, position);
	}

	@Override
	public void d(ti holder) {
	}

	@Override
	public void e() {
		int value = grr.a;
	}
}
