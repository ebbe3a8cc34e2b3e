/*
 * Scroll listener for BaseRecyclerViewFragment that ignores scroll state changes and, on each
 * scroll, applies the owner's itemClearer to the view holder of every child currently attached to
 * the list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class FragmentScrollListener extends RecyclerView.OnScrollListener {
	final BaseRecyclerViewFragment owner;

	public FragmentScrollListener(BaseRecyclerViewFragment owner) {
		this.owner = owner;
	}

	@Override public final void onScrollStateChanged(RecyclerView view, int state) {}

	@Override public final void onScrolled(RecyclerView view, int dx, int dy) {
		var listener = this.owner.itemClearer;
		if (listener != null) {
			var childCount = view.getChildCount();
			var index = 0;
			while (index < childCount) {
				var child = view.getChildAt(index);
				var holder = view.getChildViewHolder(child);
				listener.onItemChanged(holder);
				index += 1;
			}
		}
	}
}
