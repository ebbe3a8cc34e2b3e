package unnamed;

final class ItemClearer implements ItemChangeListener {
	/**
	 * Only Refreshable2 holders are refreshed; others are ignored.
	 */
	@Override public final void onItemChanged(ti holder) {
		if (holder instanceof Refreshable2) {
			((Refreshable2) holder).refresh();
		}
	}

	public ItemClearer() {
	}
}
