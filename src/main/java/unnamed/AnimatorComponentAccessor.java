package unnamed;

/**
 * Marker interface of the tooltip animator component's accessor; it declares no members.
 */
public interface AnimatorComponentAccessor {
}
