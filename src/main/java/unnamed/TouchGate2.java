package unnamed;

/**
 * Predicate for touch gesture acceptance.
 */
public interface TouchGate2 {
    /**
     * TouchHandler2 treats ACTION_DOWN as handled whenever a gate is set.
     */
    boolean accept();
}
