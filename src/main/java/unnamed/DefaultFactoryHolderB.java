package unnamed;

/**
 * Creates a new bwjr on every call; nothing is cached.
 */
public final class DefaultFactoryHolderB implements Provider2 {
    /** One shared instance; its get() still creates a new bwjr on each call. */
    public static final DefaultFactoryHolderB INSTANCE = new DefaultFactoryHolderB();

    @Override
    public final Object get() {
        return new bwjr();
    }
}
