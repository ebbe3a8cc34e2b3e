package unnamed;

public final class ItemListMessageBuilder2 extends bdhk implements bdiw {
	public ItemListMessageBuilder2() {
        // Seeded with ItemListMessage3's default; that message returns this builder when asked.
        super(ItemListMessage3.DEFAULT_INSTANCE);
    }
}
