package unnamed;

/**
 * Holds one shared supplier of do-nothing listeners.
 */
public final class NoOpListenerHolder {
    public static final NoOpListenerSupplier listenerSupplier = new NoOpListenerSupplier();
}
