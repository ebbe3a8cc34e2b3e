package unnamed;

public final class ProxyApiConstants {
    public static final ApiClientKey PROXY_OPTIONS = new ApiClientKey();
    private static final ApiClientBuilder CLIENT_BUILDER = new ProxyClientBuilder();
    /**
     * Binds the API name to its builder and options key. One builder instance is shared by every
     * use of the descriptor.
     */
    public static final ApiDescriptor PROXY_API = new ApiDescriptor("Auth.PROXY_API", CLIENT_BUILDER, PROXY_OPTIONS);
}
