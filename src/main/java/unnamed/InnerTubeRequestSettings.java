package unnamed;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

/**
 * Request settings that also act as their own body source.
 */
public abstract class InnerTubeRequestSettings extends RequestContext implements RequestBodySource {
    public InnerTubeRequestSettings(String uniqueID, ProtoFetcher protoFetcher,
                                    Identity identity, int internalFlags,
                                    boolean forceCompressed, Optional hostParamsOpt, String str,
                                    Boolean authKey, boolean bool2, int apiVersionNumber) {
        super(uniqueID, protoFetcher, identity, internalFlags, forceCompressed, hostParamsOpt,str, authKey, bool2, apiVersionNumber);
    }

    /** The mode a request sets on itself when created; nothing reads it yet (see RequestMode). */
    public RequestMode requestMode;

    /** The continuation's tracking params the request carries (set by SearchService.newRequest). */
    public byte[] requestTrackingParams;

    /** Whether a retryable error may be retried (read by RetryController and the requests' isRetryable). */
    public boolean retryable;

    /** How many times the request may be retried, when the request sets it (GuideRequest sets 3). */
    public int retryCount;

    /** The identity RetryController clears the token of when identity is null. */
    public Identity fallbackIdentity;

    /** The priority the request is sent with, when the caller sets one (HandoffSessionConnector does). */
    public RequestPriority priority;

    /** Whether the request must carry a freshly updated attestation (LogEventRequest sets it). */
    public boolean requiresUpdatedAttestation;

    /**
     * The key the request is cached under. "NO_CACHE_KEY_VALUE" (the default) means the settings
     * give none, and the request's URL serves as the key.
     */
    public String getCacheKey() {
        return "NO_CACHE_KEY_VALUE";
    }

    /**
     * A new, empty cache-key builder; the request puts its keyed fields into it and builds its
     * cache key from it (SearchRequest, ResolveUrlRequest).
     */
    public CacheKeyBuilder newCacheKeyBuilder() {
        return new CacheKeyBuilder();
    }

    /** newCacheKeyBuilder under the name WatchNextRequest and BrowseRequest call. */
    public CacheKeyBuilder createCacheKeyBuilder() {
        return newCacheKeyBuilder();
    }

    /** newCacheKeyBuilder under the name GuideRequest calls. */
    public CacheKeyBuilder cacheKeyBuilder() {
        return newCacheKeyBuilder();
    }

    @Override
    public MessageLite.Builder getRequestBody() {
        throw null;
    }
}
