package unnamed;

/**
 * Marks a session module.
 */
public interface SessionModule {
}
