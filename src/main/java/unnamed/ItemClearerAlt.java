package unnamed;

final class ItemClearerAlt implements ItemChangeListener {
	@Override public final void onItemChanged(ti holder) {
		if (holder instanceof Refreshable2) {
			((Refreshable2) holder).refresh();
		}
	}

	public ItemClearerAlt() {
	}
}
