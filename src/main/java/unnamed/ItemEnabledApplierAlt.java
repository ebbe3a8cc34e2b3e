/*
 * Passes its stored flag to setVisible on each ViewHolderBase holder;
 * BaseListFragment.setVisibleToUser runs it over the attached children.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemEnabledApplierAlt implements ItemChangeListener {
	final boolean enabled;

	public ItemEnabledApplierAlt(boolean enabled) {
		this.enabled = enabled;
	}

	@Override public final void onItemChanged(RecyclerView.ViewHolder holder) {
		if (holder instanceof ViewHolderBase) {
			((ViewHolderBase) holder).setVisible(this.enabled);
		}
	}
}
