/*
 * Keeps one URL resolution in flight and its outcome. requestUri ignores a repeat of the current
 * uri. A new uri first resets earlier state, then either parses a YouTube watch link locally, when
 * an experiment flag allows, or queues a ResolveUrlRequest on the resolve URL service. Either way
 * the result reaches a UriResponseListener bound to that uri, which gives it to listener or keeps
 * it in response or error until a listener is attached.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class PendingUriRequest {
    /**
     * The uri being resolved, or null when idle; UriResponseListener compares against it to drop
     * results for an older uri.
     */
    public Uri uri;
    /**
     * Holds a result that arrived while no listener was attached; cleared by reset.
     */
    public ResolveUrlResponseProto response;
    /**
     * Holds an error that arrived while no listener was attached; cleared by reset.
     */
    public TrafficException error;
    public ServiceListener listener;
    private final ResolveUrlRequestScope requestConfig;

    /**
     * getClass calls reject null arguments with NullPointerException; the event bus is checked but
     * not kept.
     */
    public PendingUriRequest(EventBus eventBus, ResolveUrlRequestScope requestConfig) {
        eventBus.getClass();
        requestConfig.getClass();
        this.requestConfig = requestConfig;
    }

    public final void requestUri(Uri uri) {
        Uri uri2 = this.uri;
        // Asking again for the current uri does nothing, so its request keeps running and any
        // stored result stays.
        if (uri2 == null || !uri.equals(uri2)) {
            if (this.uri != null) {
                // Stored results are cleared and a waiting listener gets a cancellation error
                // before the new uri is tracked.
                reset();
            }
            this.uri = uri;
            ResolveUrlRequestScope resolveUrlRequestScope = this.requestConfig;
            // The request uses the identity current at this call.
            ResolveUrlRequest resolveUrlRequest = new ResolveUrlRequest(resolveUrlRequestScope.fetcher, resolveUrlRequestScope.identityProvider.getIdentity(), uri);
            UriResponseListener uriResponseListener = new UriResponseListener(this, uri);
            FlagValues FlagValues = resolveUrlRequestScope.sessionClock;
            if (FlagValues.startOffset + 114 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean booleanVariationValue = Flags.state.enabled;
            ConfigSource experimentSnapshot = FlagValues.snapshot;
            // With the experiment flag on, watch links are parsed locally instead of being sent to the server
            if (experimentSnapshot != null) {
                ExperimentConfig experimentConfig = experimentSnapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Only a flag entry whose value case is 1 and whose value is true turns on local
                // parsing.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45817044L);
                if (experimentFlag == null) {
                    experimentFlag = null;
                }
                if (experimentFlag != null && experimentFlag.valueCase == 1) {
                    boolean z = false;
                    if (((Boolean) experimentFlag.value).booleanValue()) {
                        Uri targetUri = resolveUrlRequest.uri;
                        YouTubeUrlParser youTubeUrlParser = (YouTubeUrlParser) resolveUrlRequestScope.backgroundExecutor.get();
                        ResolveUrlResponseProto parseUrl = null;
                        try {
                            String host = targetUri.getHost();
                            if (host != null) {
                                // Hosts are lowercased with Locale.US before being matched against
                                // YOUTUBE_HOSTS.
                                String lowerCase = host.toLowerCase(Locale.US);
                                lowerCase.getClass();
                                if (YouTubeUrlParser.YOUTUBE_HOSTS.contains(lowerCase)) {
                                    // For youtu.be the path must be at least two characters long
                                    // and must not contain "/addme"; the id is the v parameter, or
                                    // the path without its leading slash, so "/abc" gives "abc".
                                    if (lowerCase.equals("youtu.be")) {
                                        String path = targetUri.getPath();
                                        if (path != null && path.length() >= 2 && path.indexOf("/addme", 0) < 0) {
                                            String queryParameter = targetUri.getQueryParameter("v");
                                            if (queryParameter == null || queryParameter.length() == 0) {
                                                queryParameter = path.substring(1);
                                                queryParameter.getClass();
                                            }
                                            parseUrl = youTubeUrlParser.parseUrl(targetUri, queryParameter);
                                        }
                                    } else {
                                        // For the other hosts only the exact path "/watch"
                                        // qualifies, with the id taken from the v parameter.
                                        String path2 = targetUri.getPath();
                                        if (path2 != null && path2.equals("/watch")) {
                                            parseUrl = youTubeUrlParser.parseUrl(targetUri, targetUri.getQueryParameter("v"));
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // Any exception during parsing is swallowed and leaves parseUrl null,
                        // which sends the request to the server instead.
                        if (parseUrl != null) {
                            z = true;
                        }
                        if (z) {
                            // A local result is handed to the executor as a task and the method
                            // returns, so no network request is queued.
                            resolveUrlRequestScope.executor.execute(new ResponseDeliveryTask(uriResponseListener, parseUrl));
                            return;
                        }
                    }
                }
            }
            ResolveUrlService resolveUrlService = resolveUrlRequestScope.resolveUrlHandler;
            TransformingServiceListener transformingServiceListener = new TransformingServiceListener(resolveUrlService, RequestBinding.NOOP_CALLBACK, uriResponseListener);
            ApiaryProtoRequestFactory ApiaryProtoRequestFactory = resolveUrlService.requestFactory;
            FlagValues responseFlags = ApiaryProtoRequestFactory.responseTypes;
            int secondaryMarker = responseFlags.startOffset;
            ImmutableSet iterable = ImmutableSet.of();
            if (secondaryMarker + 8 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            Flags.state.check();
            ConfigSource experimentSnapshot2 = responseFlags.snapshot;
            // With no snapshot or no timeout flag, the timeout stays 0.
            long timeout = 0L;
            if (experimentSnapshot2 != null) {
                ExperimentConfig experimentConfig2 = experimentSnapshot2.getConfig().experimentConfig;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.getDefaultInstance();
                }
                experimentConfig2.getClass();
                ExperimentFlag timeoutFlag = experimentConfig2.getFlag();
                if (timeoutFlag != null) {
                    timeout = timeoutFlag.getLongValue();
                }
            }
            RetryPolicyBuilder createWithTimeout = RetryPolicy.createWithTimeout(timeout);
            // The retry policy builder gets a RetryParamUriConsumer as its uri mutator before it
            // is built.
            RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(ApiaryProtoRequestFactory.requestFactory);
            ((CacheBuilderBase) createWithTimeout).uriMutator = retryParamUriConsumer;
            resolveUrlService.requestQueue.add(ApiaryProtoRequestFactory.createRequest(resolveUrlRequest, resolveUrlService.prototype, transformingServiceListener, resolveUrlService.clientConfig, resolveUrlService.callOptions, iterable, createWithTimeout.build(), true));
            resolveUrlRequest.eventDispatcher = new AccountEventDispatcher(resolveUrlRequestScope);
        }
    }

    /**
     * Nulls uri first, so UriResponseListener drops any later result for the old uri; a waiting
     * listener gets a RequestError wrapping CancellationException.
     */
    public final void reset() {
        this.uri = null;
        this.response = null;
        this.error = null;
        ServiceListener serviceListener = this.listener;
        if (serviceListener != null) {
            serviceListener.onErrorResponse(new RequestError(new CancellationException()));
        }
        this.listener = null;
    }
}
