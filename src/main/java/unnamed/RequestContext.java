package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

/**
 * Base of the InnerTube request settings: the API path of the request, the fetcher and identity it
 * is sent with, its mode (1, or 3 for prefetch and search-style requests), whether its body may be
 * compressed, optional host parameters, an optional path postfix, whether authentication is left
 * off (null when not set), whether an empty streaming response is expected, and the API version.
 * Each concrete request checks its own fields in validate before it is sent.
 */
public abstract class RequestContext {
    public final String path;
    public final ProtoFetcher protoFetcher;
    public final Identity identity;
    public final int mode;
    public final boolean compress;
    public final Optional hostParams;
    public final String pathPostfix;
    public final Boolean disableAuthentication;
    public final boolean expectsStreamingEmpty;
    public final int apiVersion;

    public RequestContext(String path, ProtoFetcher protoFetcher, Identity identity, int mode,
            boolean compress, Optional hostParams, String pathPostfix, Boolean disableAuthentication,
            boolean expectsStreamingEmpty, int apiVersion) {
        this.path = path;
        this.protoFetcher = protoFetcher;
        this.identity = identity;
        this.mode = mode;
        this.compress = compress;
        this.hostParams = hostParams;
        this.pathPostfix = pathPostfix;
        this.disableAuthentication = disableAuthentication;
        this.expectsStreamingEmpty = expectsStreamingEmpty;
        this.apiVersion = apiVersion;
    }

    /**
     * Checks the request's own fields before it is sent; throws when a required one is missing.
     */
    public abstract void validate();
}
