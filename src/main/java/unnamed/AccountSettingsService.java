/*
 * Builds get-setting and set-setting requests and sends them as asynchronous calls. Callers first
 * get a request from createSetSettingRequest or createGetSettingsRequest, which stamp it with the
 * current identity and a freshly read user agent, then pass it to setSetting or fetchSettings.
 * Both senders share one pipeline: read a timeout from the experiment flag snapshot, build a retry
 * policy, create an InnerTubeRequest from a ServiceCallFactory made in the constructor, enqueue
 * it, then chain a response-to-future stage and an extraction stage, each bound to the caller's
 * trace span. fetchSettings adds a last step that wraps the extracted ItemList in a
 * SettingsFormatCache.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

public final class AccountSettingsService extends RequestBinding implements AccountSettingsClient {
    /**
     * Set-setting pipeline: EntityListRequest prototype, InnerTubeContextSetter as client policy,
     * ClientInfoExtractor2 as extractor.
     */
    private final ServiceCallFactory contextRequestFactory;
    /**
     * Get-setting pipeline: ItemList prototype, InnerTubeContextAttacher as client policy,
     * ClientInfoGetter as extractor.
     */
    private final ServiceCallFactory settingsRequestFactory;
    private final IdentityProvider identityProvider;
    private final SmartDownloadsSettings smartDownloadsSettings;
    private final OfflineSettings offlineSettings;
    /**
     * Raw provider whose get() must return a String; it is read once per created request, not once
     * per service.
     */
    private final Provider userAgentProvider;

    @Override
    public final SetAccountSettingRequest createSetSettingRequest() {
        // The identity is taken when the request object is built, not when it is sent.
        final SetAccountSettingRequest request = new SetAccountSettingRequest(
                this.dispatcher, this.identityProvider.getIdentity());
        request.userAgent = (String) userAgentProvider.get();
        return request;
    }

    @Override
    public final GetSettingRequest createGetSettingsRequest() {
        // The get request also holds both settings objects, which it reads only when it later
        // builds its body.
        final GetSettingRequest request = new GetSettingRequest(
                this.dispatcher, this.identityProvider.getIdentity(),
                this.smartDownloadsSettings, this.offlineSettings);
        request.userAgent = (String) userAgentProvider.get();
        return request;

    }

    @Override
    public final ListenableFuture setSetting(SetAccountSettingRequest setAccountSettingRequest) {
        ServiceCallFactory factory = this.contextRequestFactory;
        ApiaryProtoRequestFactory protoRequestFactory = factory.requestFactory;
        FlagValues responseTypes = protoRequestFactory.responseTypes;
        // With the direct executor, each chained stage runs on whichever thread completes the
        // previous future; no stage switches threads.
        Executor executor = MoreExecutors.directExecutor();
        ServiceListener serviceListener = ServiceListener.noopListener();
        ResponseSink responseSink = ResponseSink.DEFAULT;

        ConfigSource flagSnapshot = responseTypes.snapshot;
        // Stays 0 when there is no flag snapshot, when the flag map has no entry under the key
        // below, or when that flag's valueCase is not 2.
        long timeout = 0L;
        if (flagSnapshot != null) {
            ExperimentConfig experimentConfigProto = flagSnapshot.getConfig().experimentConfig;
            // A missing experiment config is replaced by the default instance so the lookup below
            // still has a map to read.
            if (experimentConfigProto == null) {
                experimentConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfigProto.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfigProto.getFlagMap().get(45416536L);
            // Only valueCase 2 is read and its value is cast to Long; for example, valueCase 2
            // with value 5000 gives timeout 5000, any other case leaves 0.
            if (flag != null && flag.valueCase == 2) {
                timeout = (Long) flag.value;
            }
        }

        ClientExtractor extractor = factory.callOptions;
        ClientPolicy clientPolicy = factory.clientConfig;
        MessageLite prototype = factory.prototype;
        LoadingConfigSource requestFactory = protoRequestFactory.requestFactory;
        // The retry policy takes the timeout, and its uriMutator is set to a RetryParamUriConsumer
        // over the factory's loading config source before build().
        RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeout);
        RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(requestFactory);
        ((CacheBuilderBase) builder).uriMutator = retryParamUriConsumer;
        // Combines the caller's request with the factory's prototype, policy and extractor; the
        // listener is a no-op and the sink is ResponseSink.DEFAULT.
        InnerTubeRequest request = protoRequestFactory.createRequest(setAccountSettingRequest, prototype, serviceListener, clientPolicy, extractor, responseSink, builder.build(), true);
        ListenableFuture future = factory.requestQueue.addAsync(request);
        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(request);
        ResponseToFutureFunction toFutureFunction = new ResponseToFutureFunction(stopRunnable);

        ThreadLocal traceThreadLocal = TraceRegistry.current;
        TraceState traceState = (TraceState) traceThreadLocal.get();
        TraceSpan currentTrace = traceState.currentSpan;
        // Binds the stage to the caller's current trace span; when there is none or only the no-op
        // trace, a new root span is made from the thread's TraceState.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        ContextCallable3 tracedToFutureFunction = new ContextCallable3(trace, toFutureFunction);
        // transformAsync is used because the first stage returns a future of its own, which the
        // chain then waits on.
        ListenableFuture responseFuture = Futures.transformAsync(future, tracedToFutureFunction, executor);

        ResponseExtractorFunction extractorFunction = new ResponseExtractorFunction();
        // Read again for the second stage; both reads happen on the calling thread while the chain
        // is assembled, not when the stages run.
        TraceState traceState2 = (TraceState) traceThreadLocal.get();
        TraceSpan currentTrace2 = traceState2.currentSpan;
        TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
        ContextPropagatingCallback tracedExtractorFunction = new ContextPropagatingCallback(trace2, extractorFunction);
        // A failure in any earlier step passes through transform to the returned future.
        ListenableFuture resultFuture = Futures.transform(responseFuture, tracedExtractorFunction, executor);
        return resultFuture;
    }

    @Override
    public final ListenableFuture fetchSettings(GetSettingRequest getSettingRequest) {
        // Same pipeline as setSetting, but over the get-setting factory, with a different flag
        // lookup and an extra mapping step.
        ServiceCallFactory factory2 = this.settingsRequestFactory;
        ApiaryProtoRequestFactory protoRequestFactory = factory2.requestFactory;
        FlagValues responseTypes = protoRequestFactory.responseTypes;
        Executor executor = MoreExecutors.directExecutor();
        ServiceListener serviceListener2 = ServiceListener.noopListener();
        ResponseSink responseSink = ResponseSink.DEFAULT;

        // The global flag state is refreshed before the snapshot is read; setSetting does not do
        // this.
        FlagStateHolder.state.refresh();
        ConfigSource flagSnapshot = responseTypes.snapshot;
        long timeout = 0L;
        if (flagSnapshot != null) {
            ExperimentConfig experimentConfigProto = flagSnapshot.getConfig().experimentConfig;
            if (experimentConfigProto == null) {
                experimentConfigProto = ExperimentConfig.createDefault();
            }
            experimentConfigProto.getClass();
            // Here the timeout comes from getPrimaryFlag with no valueCase check; a null flag
            // leaves 0.
            ExperimentFlag flag = experimentConfigProto.getPrimaryFlag();
            if (flag != null) {
                timeout = flag.getLongValue();
            }
        }

        ClientExtractor extractor2 = factory2.callOptions;
        ClientPolicy clientPolicy = factory2.clientConfig;
        MessageLite prototype2 = factory2.prototype;
        LoadingConfigSource requestFactory = protoRequestFactory.requestFactory;
        RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeout);
        RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(requestFactory);
        ((CacheBuilderBase) builder).uriMutator = retryParamUriConsumer;
        InnerTubeRequest request2 = protoRequestFactory.createRequest(getSettingRequest, prototype2, serviceListener2, clientPolicy, extractor2, responseSink, builder.build(), true);
        ListenableFuture future2 = factory2.requestQueue.addAsync(request2);
        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(request2);
        ResponseToFutureFunction toFutureFunction = new ResponseToFutureFunction(stopRunnable);

        ThreadLocal traceThreadLocal = TraceRegistry.current;
        TraceState traceState = (TraceState) traceThreadLocal.get();
        Trace currentTrace = traceState.currentTrace;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        ContextCallable3 tracedToFutureFunction = new ContextCallable3(trace, toFutureFunction);
        ListenableFuture responseFuture = Futures.transformAsync(future2, tracedToFutureFunction, executor);

        ResponseExtractorFunction extractorFunction = new ResponseExtractorFunction();
        TraceState traceState2 = (TraceState) traceThreadLocal.get();
        Trace currentTrace2 = traceState2.currentTrace;
        TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
        ContextPropagatingCallback tracedExtractorFunction = new ContextPropagatingCallback(trace2, extractorFunction);
        ListenableFuture resultFuture = Futures.transform(responseFuture, tracedExtractorFunction, executor);

        OfflineSettingsMapper offlineSettingsMapper = new OfflineSettingsMapper();
        TransformingFuture mappedFuture = new TransformingFuture(resultFuture, offlineSettingsMapper);
        // mappedFuture is registered as a listener of resultFuture, so it runs on the completing
        // thread once extraction finishes; callers receive mappedFuture, not resultFuture.
        resultFuture.addListener(mappedFuture, executor);
        return mappedFuture;
    }



    public AccountSettingsService(ApiaryProtoRequestFactory factory, ProtoFetcher fetcher, IdentityProvider identityProvider, StreamChannel streamChannel, SmartDownloadsSettings smartDownloadsSettings, OfflineSettings offlineSettings, Provider userAgentProvider) {
        super(fetcher, streamChannel);
        this.identityProvider = identityProvider;

        EntityListRequest entityListRequest = EntityListRequest.DEFAULT_INSTANCE;
        InnerTubeContextSetter innerTubeContextSetter = new InnerTubeContextSetter();
        ClientInfoExtractor2 clientInfoExtractor2 = new ClientInfoExtractor2();
        ServiceCallFactory serviceCall = new ServiceCallFactory(factory, (StreamChannel) provider.get(), entityListRequest, innerTubeContextSetter, clientInfoExtractor2);
        this.contextRequestFactory = serviceCall;

        ItemList itemList = ItemList.DEFAULT_INSTANCE;
        InnerTubeContextAttacher innerTubeContextAttacher = new InnerTubeContextAttacher();
        ClientInfoGetter clientInfoGetter = new ClientInfoGetter();
        ServiceCallFactory serviceCall2 = new ServiceCallFactory(factory, (StreamChannel) provider.get(), itemList, innerTubeContextAttacher, clientInfoGetter);
        this.settingsRequestFactory = serviceCall2;

        Header3 header3 = Header3.DEFAULT_INSTANCE;
        SecondaryContextSetter secondaryContextSetter = new SecondaryContextSetter();
        SecondaryInfoExtractor secondaryInfoExtractor = new SecondaryInfoExtractor();
        new ServiceCallFactory(factory, (StreamChannel) provider.get(), header3, secondaryContextSetter, secondaryInfoExtractor);

        // getClass() acts as a null check: a null smart-downloads or offline settings object
        // throws NullPointerException here, after both factories were already built.
        smartDownloadsSettings.getClass();
        this.smartDownloadsSettings = smartDownloadsSettings;
        offlineSettings.getClass();
        this.offlineSettings = offlineSettings;
        this.userAgentProvider = userAgentProvider;
    }
}
