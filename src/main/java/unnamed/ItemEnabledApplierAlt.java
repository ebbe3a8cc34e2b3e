package unnamed;

/**
 * Holders that are not ViewHolderBase are skipped.
 */
final class ItemEnabledApplierAlt implements ItemChangeListener {
	final boolean enabled;

	public ItemEnabledApplierAlt(boolean enabled) {
		this.enabled = enabled;
	}

	@Override public final void onItemChanged(ti holder) {
		if (holder instanceof ViewHolderBase) {
			((ViewHolderBase) holder).setItemVisible(this.enabled);
		}
	}
}
