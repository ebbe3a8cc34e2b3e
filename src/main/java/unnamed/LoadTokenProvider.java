package unnamed;

/**
 * Returns a new empty LoadToken on each get().
 */
public final class LoadTokenProvider implements Provider2 {
    public LoadTokenProvider() {}

    @Override
    public final Object get() {
        return new LoadToken(0);
    }
}
