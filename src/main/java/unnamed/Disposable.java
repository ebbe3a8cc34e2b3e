package unnamed;

/**
 * A subscription or task that can be stopped once; after dispose it reports itself disposed.
 */
public interface Disposable extends DisposableResource, DisposableHandle {
    void dispose();

    boolean isDisposed();

    /** isDisposed under the name some callers use. */
    default boolean dP() {
        return isDisposed();
    }
}
