package unnamed;

/**
 * Has no members or behavior; all instances are interchangeable.
 */
public final class PlaceholderHolder {
}
