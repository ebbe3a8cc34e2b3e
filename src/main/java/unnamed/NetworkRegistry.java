package unnamed;

/**
 * The network registry a RequestConfig hands out through getNetworkRegistry. No caller uses its
 * members yet.
 */
public interface NetworkRegistry {
}
