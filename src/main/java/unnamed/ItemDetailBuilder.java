package unnamed;

public final class ItemDetailBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ItemDetail.DEFAULT_INSTANCE.
	 */
	public ItemDetailBuilder() {
		super(ItemDetail.DEFAULT_INSTANCE);
	}
}
