package unnamed;

/**
 * Supplies a new NoOpListener6 on each get call.
 */
public final class NoOpListenerSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new NoOpListener6();
    }
}
