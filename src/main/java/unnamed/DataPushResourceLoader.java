package unnamed;

/**
 * The data-push resource loader (DataPushResourceLoaderImplWithFutures). Holds the scoped
 * providers of the loader holder, the missing-resource handler and the security verifier that its
 * registration lambda reads.
 */
public final class DataPushResourceLoader {
    public InjectProvider resourceLoader;
    public InjectProvider missingResourceHandler;
    public InjectProvider securityVerifier;
}
