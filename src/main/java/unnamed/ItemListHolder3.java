/*
 * Holds one shared empty ItemListDefault, created when this class loads.
 */
package unnamed;

public final class ItemListHolder3 {
    public static final ItemListDefault defaultItemList = new ItemListDefault();
}
