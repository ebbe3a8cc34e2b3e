package unnamed;

/**
 * A unit of work with no result and no checked exceptions.
 */
public interface Task {
    void run();
}
