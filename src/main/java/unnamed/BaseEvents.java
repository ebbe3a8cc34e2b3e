package unnamed;

/**
 * A marker type with no members; ExtendedEvents extends it.
 */
public interface BaseEvents {
}
