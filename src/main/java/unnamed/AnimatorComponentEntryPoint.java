package unnamed;

/**
 * Marker interface of the tooltip animator component's entry point; it declares no members.
 */
public interface AnimatorComponentEntryPoint {
}
