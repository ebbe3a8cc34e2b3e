package unnamed;

/**
 * Exposes a single ItemModel through getItemProvider(). Subclasses supply it.
 */
public abstract class ItemSource {

    public abstract ItemModel getItemProvider();
}
