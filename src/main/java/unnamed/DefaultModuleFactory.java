package unnamed;

/**
 * Returns a new DefaultModule on every call. Nothing is cached.
 */
public final class DefaultModuleFactory implements bugp {
    @Override
    public final Object get() {
        return new DefaultModule();
    }
}
