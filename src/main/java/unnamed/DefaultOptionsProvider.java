package unnamed;

/**
 * Provider that creates a new DefaultOptions instance on each call.
 */
public final class DefaultOptionsProvider implements Provider2 {
    @Override
    public final Object get() {
        // DefaultOptions does not read the value passed, so each call gives an equivalent new
        // instance.
        return new DefaultOptions(0);
    }
}
