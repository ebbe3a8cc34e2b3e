/*
 * Builds check-client-freshness network requests and keeps a pending token taken from player
 * events. The constructor picks the endpoint path from a config flag and plugs in
 * InnertubeContextMerger3 for the request context and ClientInfoExtractor4 for the response
 * options. createStreams subscribes two observers that clear and set pendingToken. createRequest
 * copies that token and any continuation token into the request proto, passes the result to the
 * base class and wraps it in FreshnessFutureWrapper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;
import com.google.common.collect.ImmutableList;

public final class FreshnessRequest
extends BaseUpdateRequest
implements ActionSource {
    /**
     * Written from stream callbacks by PendingTokenSetter and PendingTokenClearer and read by
     * createRequest. It is null until a non-empty name arrives and after each NEW stage.
     */
    public String pendingToken;

    public FreshnessRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, ClientConfig2 clientConfig2) {
        // When useSharedEndpoint() is true the path is "check_client_freshness"; otherwise it is
        // "unplugged/check_client_freshness".
        super(true != clientConfig2.useSharedEndpoint() ? "unplugged/check_client_freshness" : "check_client_freshness", protoFetcher, identityProvider, streamChannel,
                CheckClientFreshnessResponse.DEFAULT_INSTANCE, protoRequestFactory, new InnertubeContextMerger3(), new ClientInfoExtractor4());
    }

    @Override
    protected final void validate(MessageLite messageLite) {
        CheckClientFreshnessRequest request = (CheckClientFreshnessRequest)messageLite;
        // Throws IllegalStateException when pendingToken is empty, or when secondaryToken and
        // continuationToken are both empty. A request passes only with a pending token plus at
        // least one of the other two.
        boolean bl = request.pendingToken.isEmpty();
        boolean bl2 = request.secondaryToken.isEmpty();
        boolean bl3 = request.continuationToken.isEmpty();
        if (bl) {
            throw new IllegalStateException();
        }
        if (bl2) {
            if (bl3) {
                throw new IllegalStateException();
            }
            return;
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    // Clears the pending token when a new playback starts and takes a new one from each watch-next response.
    @Override
    public final Observable2 createStreams(PlayerStateStreams playerStateStreams) {
        EventStream stageEvents = playerStateStreams.responseStore.stageEvents();
        ResponseBodyMapper2 responseBodyMapper2 = new ResponseBodyMapper2();
        ForEachTask stages = new ForEachTask(stageEvents, responseBodyMapper2);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        PlaybackStage newStage = PlaybackStage.NEW;
        // Keeps only stages equal to PlaybackStage.NEW, after ResponseBodyMapper2 has mapped each
        // event to its stage.
        Predicate2 isNewStage = stage -> newStage.equals(stage);
        EventStream newStages = new SequenceBuffer(stages, isNewStage);
        Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
        PendingTokenClearer pendingTokenClearer = new PendingTokenClearer(this);
        ErrorRethrower11 errorRethrower11 = new ErrorRethrower11();
        Action5 emptyAction = bvnb.c;
        CallbackObserver clearObserver = new CallbackObserver(pendingTokenClearer, errorRethrower11, emptyAction);
        // A NullPointerException from subscribe propagates unchanged, and fatal errors are
        // rethrown by throwIfFatal. Any other failure goes to ErrorReporter6.onError and is then
        // thrown as a NullPointerException with the failure as its cause, so no other exception
        // type leaves subscribe.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            newStages.subscribe(clearObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // TitleExtractor maps each watch-next response to a name or an empty string, and
        // PendingTokenSetter ignores the empty ones.
        Observable2 watchNextStream = playerStateStreams.watchNextStream();
        TitleExtractor titleExtractor = new TitleExtractor();
        EventStream titles = new ForEachTask(watchNextStream, titleExtractor);
        Scheduler3 assemblyHook3 = ErrorReporter6.onAssembly;
        PendingTokenSetter pendingTokenSetter = new PendingTokenSetter(this);
        ErrorRethrower11 errorRethrower112 = new ErrorRethrower11();
        CallbackObserver tokenObserver = new CallbackObserver(pendingTokenSetter, errorRethrower112, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            titles.subscribe(tokenObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Returns both observers as an ImmutableList; a null entry would be rejected with a
        // NullPointerException naming its index.
        Object[] observers = new Object[2];
        int n = 0;
        observers[0] = clearObserver;
        observers[1] = tokenObserver;
        for (; n < 2; n++) {
            if (observers[n] == null) {
                throw new NullPointerException(TextHelper.withIndex(n, "at index "));
            }
        }
        return ImmutableList.copyOf(observers);
    }

    @Override
    public final NetworkRequest2 createRequest(RequestBuilder3 requestBuilder3) {
        ConferenceRequest conferenceRequest = (ConferenceRequest)requestBuilder3;
        SearchQueryRequestBuilder searchQueryRequestBuilder = (SearchQueryRequestBuilder)conferenceRequest.message.toBuilder();
        // The stored token is applied only when the request has no pending token yet (bit 2 clear)
        // and the stored token is non-null. A token already on the request wins.
        if ((((CheckClientFreshnessRequest)searchQueryRequestBuilder.instance).bitField0 & 2) == 0) {
            String string = this.pendingToken;
            if (string != null) {
                searchQueryRequestBuilder.copyOnWrite();
                CheckClientFreshnessRequest instance = (CheckClientFreshnessRequest)searchQueryRequestBuilder.instance;
                instance.bitField0 |= 2;
                instance.pendingToken = string;
            }
        }
        ContinuationProvider continuationSource = conferenceRequest.continuationSource;
        // A continuation source, when present, always overwrites continuationToken and sets bit 8.
        // A null token from it fails the getClass check.
        if (continuationSource != null) {
            String string2 = continuationSource.getContinuationToken();
            searchQueryRequestBuilder.copyOnWrite();
            CheckClientFreshnessRequest instance = (CheckClientFreshnessRequest)searchQueryRequestBuilder.instance;
            string2.getClass();
            instance.bitField0 |= 8;
            instance.continuationToken = string2;
        }
        // The edited proto is set on a new builder obtained from requestBuilder3, and the built
        // request goes to the base class. A null build result fails with "Null proto".
        RequestBuilderCopy requestBuilderCopy = requestBuilder3.newBuilder();
        GeneratedMessageLite proto = (GeneratedMessageLite)searchQueryRequestBuilder.build();
        if (proto == null) {
            throw new NullPointerException("Null proto");
        }
        ((RequestBuilder7)requestBuilderCopy).proto = proto;
        NetworkRequest2 networkRequest2 = super.createRequest(requestBuilderCopy.build());
        return new FreshnessFutureWrapper(networkRequest2);
    }
}
