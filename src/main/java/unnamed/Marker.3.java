package unnamed;

/**
 * Has no members; implementing it is all it conveys.
 */
public interface Marker {}
