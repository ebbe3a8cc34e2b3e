package unnamed;

/**
 * Groups three shared providers without resolving any of them.
 */
public final class CacheFactories {
    public final SharedProvider lockFactory;
    public final SharedProvider configFactory;
    public final SharedProvider sourceFactory;

    public CacheFactories(SharedProvider lockFactory, SharedProvider configFactory, SharedProvider sourceFactory) {
        this.lockFactory = lockFactory;
        this.configFactory = configFactory;
        this.sourceFactory = sourceFactory;
    }
}
