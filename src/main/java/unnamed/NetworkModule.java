package unnamed;

/**
 * The network module a RequestConfig hands out through getNetworkModule. No caller uses its
 * members yet.
 */
public interface NetworkModule {
}
