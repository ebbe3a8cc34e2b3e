package unnamed;

/**
 * The offline policy an HttpPingSender is made with (its factory takes it from a provider):
 * SKIP_OFFLINE_STORE sends pings straight to the queue, never through the offline store. The tree
 * names no other constant; numbered from 0 in that order.
 */
public enum PingPolicy {
    SKIP_OFFLINE_STORE
}
