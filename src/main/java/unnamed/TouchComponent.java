package unnamed;

/**
 * Marker interface of the touch component; it declares no members.
 */
public interface TouchComponent {
}
