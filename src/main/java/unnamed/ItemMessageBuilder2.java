package unnamed;

/**
 * Builder for ItemMessage2, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class ItemMessageBuilder2 extends bdhk
        implements bdiw {
    public ItemMessageBuilder2() {
        super(ItemMessage2.DEFAULT_INSTANCE);
    }
}
