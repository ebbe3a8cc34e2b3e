package unnamed;

/**
 * Marker interface of the touch component's entry point; it declares no members.
 */
public interface TouchComponentEntryPoint {
}
