package unnamed;

/**
 * Marks the key of a context element.
 */
public interface bwoh {
}
