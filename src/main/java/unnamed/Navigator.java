package unnamed;

/**
 * Opens the screen or runs the action that a command points at.
 */
public interface Navigator {
    void navigate(Command command);
}
