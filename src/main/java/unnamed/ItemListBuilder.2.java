package unnamed;

public final class ItemListBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ItemList.DEFAULT_INSTANCE.
	 */
	public ItemListBuilder() {
		super(ItemList.DEFAULT_INSTANCE);
	}
}
