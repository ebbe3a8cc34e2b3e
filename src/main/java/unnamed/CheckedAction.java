package unnamed;

/**
 * An action to run; only the member its implementors override.
 */
public interface CheckedAction {
    void run();
}
