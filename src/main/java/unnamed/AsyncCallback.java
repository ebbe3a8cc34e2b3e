package unnamed;

/**
 * Receives the outcome of an asynchronous read: a value, or the cause of its failure.
 */
public interface AsyncCallback {
    void accept(Object obj);
}
