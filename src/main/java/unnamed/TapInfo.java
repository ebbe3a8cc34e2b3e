package unnamed;

/**
 * Marks a recorded tap.
 */
public interface TapInfo {
}
