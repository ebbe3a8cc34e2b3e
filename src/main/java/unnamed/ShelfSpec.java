package unnamed;

import com.google.common.base.Optional;

/**
 * Shelf description: optional header, subtitle, endpoint, menu, icons and footer, each wrapped as
 * Optional, plus compact mode and column bounds.
 */
public abstract class ShelfSpec {
    public abstract Optional getHeader();
    public abstract Optional getSubtitle();
    public abstract Optional getEndpoint();
    public abstract Optional getMenu();
    public abstract Optional getPrimaryIcon();
    public abstract Optional getSecondaryIcon();
    public abstract Optional getFooter();
    public abstract boolean isCompact();
    public abstract int getMinColumns();
    public abstract int getMaxColumns();
}
