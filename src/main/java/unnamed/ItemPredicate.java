package unnamed;

/**
 * Tells whether an item matches.
 */
public interface ItemPredicate {
    boolean apply(Object input);
}
