package unnamed;

/**
 * Always supplies Boolean false.
 */
public final class FalseSupplier
implements Provider2 {
    @Override
    public final Object get() {
        return false;
    }
}
