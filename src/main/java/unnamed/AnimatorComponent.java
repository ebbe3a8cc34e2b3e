package unnamed;

/**
 * Marker interface of the tooltip animator component; it declares no members.
 */
public interface AnimatorComponent {
}
