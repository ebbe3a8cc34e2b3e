/*
 * Registers the proxy auth API under "Auth.PROXY_API", pairing its client builder with a shared
 * client key.
 */
package unnamed;

public final class ProxyApiConstants {
    public static final ClientKey PROXY_OPTIONS = new ClientKey();
    private static final ApiClientBuilder CLIENT_BUILDER = new ProxyClientBuilder();
    public static final Api PROXY_API = new Api("Auth.PROXY_API", CLIENT_BUILDER, PROXY_OPTIONS);
}
