package unnamed;

/**
 * Created by Item2.dynamicMethod; starts from Item2's registered default instance.
 */
public final class ItemBuilder2
        extends bdhk
        implements bdiw {
    public ItemBuilder2() {
        super(Item2.DEFAULT_INSTANCE);
    }
}
