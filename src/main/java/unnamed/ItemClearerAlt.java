/*
 * Same behaviour as ItemClearer: refreshes Refreshable2 holders and ignores the rest;
 * BaseListFragment applies it on each scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemClearerAlt implements ItemChangeListener {
	@Override public final void onItemChanged(RecyclerView.ViewHolder holder) {
		if (holder instanceof Refreshable2) {
			((Refreshable2) holder).refresh();
		}
	}

	public ItemClearerAlt() {
	}
}
