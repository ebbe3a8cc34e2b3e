package unnamed;

/**
 * Returns a new stateless holder per call.
 */
public final class AuthEmptyHolderProvider implements bugp {
    @Override
    public final Object get() {
        return new AuthEmptyHolder();
    }
}
