/*
 * Classifies an item as ElementsModel (0), ElementHolder (1), null (-1) or any other object (-2).
 */
package unnamed;

public final class ItemKind {
    public static int kindOf(Object item) {
        return item == null ? -1 : item instanceof ElementsModel ? 0 : item instanceof ElementHolder ? 1 : -2;
    }
}
