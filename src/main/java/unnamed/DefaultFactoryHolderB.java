package unnamed;

/**
 * Creates a new DefaultBuffer on every call; nothing is cached.
 */
public final class DefaultFactoryHolderB implements ObjectFactory {
    @Override
    public final Object get() {
        return new DefaultBuffer();
    }
}
