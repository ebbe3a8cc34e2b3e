/*
 * Calls refresh on any view holder that implements Refreshable2 and ignores all others;
 * BaseRecyclerViewFragment applies it on each scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemClearer implements ItemChangeListener {
	@Override public final void onItemChanged(RecyclerView.ViewHolder holder) {
		if (holder instanceof Refreshable2) {
			((Refreshable2) holder).refresh();
		}
	}

	public ItemClearer() {
	}
}
