/*
 * Abstract source of a ShelfSpec; each subclass decides how getSpec produces it.
 */
package unnamed;

public abstract class ShelfSpecProvider {
    public abstract ShelfSpec getSpec();
}
