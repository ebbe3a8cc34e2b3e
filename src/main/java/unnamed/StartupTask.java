package unnamed;

/**
 * One unit of startup work; ListenerRunner runs each one inside its own span.
 */
public interface StartupTask {
    void execute();

    /** Starts the task: runs it. */
    default void start() {
        execute();
    }
}
