package unnamed;

/**
 * Marker interface of the tooltip animator's child component entry point; it declares no members.
 */
public interface AnimatorChildComponentEntryPoint {
}
