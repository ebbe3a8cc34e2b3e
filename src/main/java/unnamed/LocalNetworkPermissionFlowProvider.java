package unnamed;

/**
 * Hands out the local network permission flow (MainActivity reads it from the peer's provider;
 * LocalNetworkPermissionFlowFactory builds a new one on each get()).
 */
public interface LocalNetworkPermissionFlowProvider {
    LocalNetworkPermissionFlow get();
}
