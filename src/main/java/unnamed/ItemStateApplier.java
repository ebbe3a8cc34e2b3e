/*
 * Passes its stored flag to setHighlighted on each ViewHolderBase holder; holders of any other
 * type are skipped.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemStateApplier implements ItemChangeListener {
	final boolean enabled;

	public ItemStateApplier(boolean enabled) {
		this.enabled = enabled;
	}

	@Override public final void onItemChanged(RecyclerView.ViewHolder holder) {
		if (holder instanceof ViewHolderBase) {
			((ViewHolderBase) holder).setHighlighted(this.enabled);
		}
	}
}
