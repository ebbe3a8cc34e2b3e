package unnamed;

/**
 * Read by the fixed-name steps before they set their name; the value is not used.
 */
public interface StepConstants {
    int value = 0;
}
