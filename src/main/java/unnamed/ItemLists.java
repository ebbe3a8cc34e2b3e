package unnamed;

/**
 * Holds the shared ItemList that MutableSettings gives both icon lists before any is set.
 */
public final class ItemLists {
    /** One instance, built when the class loads; ItemList has only its no-arg constructor. */
    public static final ItemList DEFAULT = new ItemList();

    private ItemLists() {
    }
}
