package unnamed;

/**
 * Creates a new bwjr on every call; nothing is cached.
 */
public final class DefaultFactoryHolderB implements Provider2 {
    @Override
    public final Object get() {
        return new bwjr();
    }
}
