package unnamed;

/**
 * Read by StartupConstants while it initializes; the value is not used.
 */
public interface BaseStartupConstants {
    int VALUE = 0;
}
