package unnamed;

/**
 * Shelf description: optional header, subtitle, endpoint, menu, icons and footer, each wrapped as
 * MaybeValue, plus compact mode and column bounds.
 */
public abstract class ShelfSpec {
    public abstract MaybeValue getHeader();
    public abstract MaybeValue getSubtitle();
    public abstract MaybeValue getEndpoint();
    public abstract MaybeValue getMenu();
    public abstract MaybeValue getPrimaryIcon();
    public abstract MaybeValue getSecondaryIcon();
    public abstract MaybeValue getFooter();
    public abstract boolean isCompact();
    public abstract int getMinColumns();
    public abstract int getMaxColumns();
}
