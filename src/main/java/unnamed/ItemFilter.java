package unnamed;

/**
 * Tests one ActionItem at a time; true means it matches.
 */
public interface ItemFilter {
    boolean matches(ActionItem item);
}
