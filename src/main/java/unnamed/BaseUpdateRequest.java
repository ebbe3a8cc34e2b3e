package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

/**
 * Base of the single-endpoint service requests (check_client_freshness, start_dvr, tenx_player,
 * home_location_*, ...). Each subclass names its endpoint path, the response prototype, the
 * context merger that puts the InnerTube context into the request proto, and the extractor that
 * takes the response context out of the response; the request proto is checked by
 * {@link #validate} before it is sent.
 */
public abstract class BaseUpdateRequest extends ServiceCallFactory {

    /** Endpoint path, with the "unplugged/" prefix where the subclass chose it. */
    public final String path;

    public final ProtoFetcher fetcher;

    public final IdentityProvider identityProvider;

    /**
     * path, fetcher and identityProvider must be non-null, or getClass() throws
     * NullPointerException; the rest is checked by {@link ServiceCallFactory}.
     */
    protected BaseUpdateRequest(
            String path,
            ProtoFetcher fetcher,
            IdentityProvider identityProvider,
            StreamChannel requestQueue,
            MessageLite responsePrototype,
            ApiaryProtoRequestFactory requestFactory,
            ClientPolicy contextMerger,
            ClientExtractor responseContextExtractor) {
        super(requestFactory, requestQueue, responsePrototype, contextMerger, responseContextExtractor);
        path.getClass();
        this.path = path;
        fetcher.getClass();
        this.fetcher = fetcher;
        identityProvider.getClass();
        this.identityProvider = identityProvider;
    }

    /**
     * Checks the request proto before it is sent; throws (IllegalStateException,
     * IllegalArgumentException, ClassCastException) when the request must not go out.
     */
    protected abstract void validate(MessageLite request);
}
