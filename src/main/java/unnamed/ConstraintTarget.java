package unnamed;

/**
 * An entry held by a ConstraintAnchorSet, which stores and removes targets by identity only.
 */
public class ConstraintTarget {
}
