/*
 * Passes its stored flag to setSelected on each ViewHolderBase it is given; holders of other types
 * are left untouched.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemEnabledApplier implements ItemChangeListener {
	final boolean enabled;

	public ItemEnabledApplier(boolean enabled) {
		this.enabled = enabled;
	}

	@Override public final void onItemChanged(RecyclerView.ViewHolder holder) {
		if (holder instanceof ViewHolderBase) {
			((ViewHolderBase) holder).setSelected(this.enabled);
		}
	}
}
