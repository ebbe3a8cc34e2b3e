/*
 * Scroll listener for BaseListFragment: every scroll state change, whatever the state, calls the
 * owner's onScrollIdle, and every scroll event applies the owner's itemClearer to each attached
 * child's view holder.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ContentScrollListener extends RecyclerView.OnScrollListener {
	final BaseListFragment owner;

	public ContentScrollListener(BaseListFragment owner) {
		this.owner = owner;
	}

	@Override public final void onScrollStateChanged(RecyclerView view, int state) {
		this.owner.onScrollIdle();
	}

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
