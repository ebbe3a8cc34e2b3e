/*
 * Session cache over a ResponseCache whose key for each request is the settings' own cache key.
 */
package unnamed;

public final class InnerTubeSessionCache extends AbstractSessionCache {
    public InnerTubeSessionCache(ResponseCache responseCache) {
        super(responseCache);
    }

    @Override
    protected final String getKey(InnerTubeRequestSettings requestSettings) {
        return requestSettings.getCacheKey();
    }
}
