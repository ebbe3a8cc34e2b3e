package unnamed;

/**
 * Interface to post a {@link Runnable}.
 */
public interface Poster {
    /**
     * Hands work to the implementation, which decides where and when it runs.
     */
    void post(Runnable runnable);
}
