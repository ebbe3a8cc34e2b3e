/*
 * Exposes a CacheStrategy's request key as a RequestKey by reading the RequestContainer it
 * delegates to.
 */
package unnamed;

public final class RequestKeyAdapter implements RequestKey {
    final CacheStrategy cacheStrategy;

    public RequestKeyAdapter(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    @Override // unnamed.RequestKey
    public final String getCacheKey() {
        // Requires cacheStrategy to be a DelegatingRequest whose delegate is a RequestContainer;
        // anything else throws ClassCastException.
        RequestContainer state = (RequestContainer) ((DelegatingRequest) this.cacheStrategy).delegate;
        String key = state.requestData.requestKey;
        // Fall back to the supplied default when no key is set
        if (key == null) {
            key = (String) state.requestBuilder.cacheKeyProvider.get();
        }
        return key;
    }

    @Override // unnamed.RequestKey
    public final String getUrl() {
        // Returns the stored requestKey with no fallback, so this can be null where getCacheKey is
        // not.
        return ((RequestContainer) ((DelegatingRequest) this.cacheStrategy).delegate).requestData.requestKey;
    }
}
