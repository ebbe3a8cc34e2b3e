package unnamed;

/**
 * Entry point of an account's component that hands out the account's timed cache (the component's
 * {@code timedCache()}). Callers look it up by this class for an account id. Its getter is not
 * declared yet: the timed cache's own class is still missing from the tree.
 */
public interface TimedCacheProvider {
}
