/*
 * Ignores its input and returns the loader from the owner's resource provider, looked up through
 * the provider on every call.
 */
package unnamed;

public final class ResourceLoaderFetcher implements ResourceMapper {
    public final ServingContextCacheImpl owner;

    public ResourceLoaderFetcher(ServingContextCacheImpl servingContextCacheImpl) {
        this.owner = servingContextCacheImpl;
    }

    @Override // unnamed.ResourceMapper
    public final Object apply(Object obj) {
        return ((ResourceProvider) this.owner.resourceProvider.get()).getLoader();
    }
}
