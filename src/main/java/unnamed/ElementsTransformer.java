package unnamed;

/**
 * The elements transformer a menu item may be created with (MenuItemCreationParams keeps it; it may
 * be null). Written as the type alone: its users so far only name it.
 */
public interface ElementsTransformer {
}
