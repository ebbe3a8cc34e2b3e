package unnamed;

/**
 * A policy for the thread a future's callback runs on. The callback registrations
 * (PlatypusMetadataStore, CacheFileLoadConsumer) read the default pair and use neither value;
 * nothing else about it appears in the tree, so it carries no state.
 */
public final class ThreadPolicy {
    /** The default pair the registrations read. */
    public static final ThreadPolicyPair DEFAULT_PAIR = new ThreadPolicyPair(new ThreadPolicy(), new ThreadPolicy());
    /** The same pair under the name CacheFileLoadConsumer reads. */
    public static final ThreadPolicyPair DEFAULTS = DEFAULT_PAIR;

    private ThreadPolicy() {
    }
}
