package unnamed;

/**
 * An action without arguments, as a stream runs it on completion.
 */
public interface Action5 {
    void run();
}
