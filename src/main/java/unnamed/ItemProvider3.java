package unnamed;

/**
 * Single-method source of an AdBreakDefault binding.
 */
public interface ItemProvider3 {
    AdBreakDefault createBinding();
}
