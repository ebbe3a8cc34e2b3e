package unnamed;

/**
 * Always supplies Boolean false.
 */
public final class FalseProvider
implements Provider2 {
    @Override
    public final Object get() {
        return false;
    }
}
