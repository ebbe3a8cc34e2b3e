package unnamed;

/**
 * Returns a new bwjx on every call; nothing is cached.
 */
public final class EmptyListFactoryB implements Provider2 {
    @Override
    public final Object get() {
        return new bwjx();
    }
}
