/*
 * Routes panel requests either to a streaming handler or to a unary transforming request, and
 * picks the underlying channel once, at construction. Method a serves unary calls: if the
 * request's built message is marked streaming it goes to the streaming handler. Otherwise a may
 * refuse a "streaming_panel" request, may first load an attestation challenge for the account, and
 * then executes through delegate. Method b serves chunked rendering and wraps each result as a
 * PanelResponse. Both methods keep the current trace span, or start a root span, across their
 * asynchronous steps.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PanelService extends RequestBinding {
    public final IdentityProvider identityProvider;
    /**
     * Read from the config source once and passed into every PanelRequest that
     * PanelRequestHandler2 builds.
     */
    public final boolean streamingEnabled;
    public final ApiaryProtoRequestFactory requestFactory;
    public final Provider supplierProvider;
    public final FlagValues2 experimentsHolder;
    public final Executor executor;
    private final PanelHandlerRegistry streamingHandler;
    private final Provider panelCacheProvider;
    public final Context context;
    private final AccountIdResolver accountIdResolver;

    /**
     * Unary transport shared by a, PanelResponseHandler and PanelRequestHandler2, and built last
     * in the constructor.
     */
    public final TransformingRequest delegate;

    public PanelService(ProtoFetcher requestFetcher, Provider streamChannelProvider, Provider supplierProvider, IdentityProvider identityProvider, FlagConfig configSource, ApiaryProtoRequestFactory requestFactory, FlagValues2 experimentsHolder, Executor executor, PanelHandlerRegistry streamingHandler, Provider panelCacheProvider, Context context, AccountIdResolver accountIdResolver) {
        // The channel is the base class's second argument, so it must be chosen before super;
        // selectChannel is static, so it reads no instance state.
        StreamChannel channel = selectChannel(streamChannelProvider, supplierProvider, experimentsHolder);
        super(requestFetcher, channel);

        this.identityProvider = identityProvider;
        this.streamingEnabled = ConfigFlags.isConfigEnabled(configSource);
        this.requestFactory = requestFactory;
        this.supplierProvider = supplierProvider;
        this.experimentsHolder = experimentsHolder;
        this.executor = executor;
        this.streamingHandler = streamingHandler;
        this.panelCacheProvider = panelCacheProvider;
        this.context = context;
        this.accountIdResolver = accountIdResolver;
        // The delegate sends on provider's channel, merging context with ContextMerger2 and
        // extracting it with ContextDataProvider.
        this.delegate = new PanelTransformingRequest(requestFactory, (StreamChannel) provider.get(), ResponseMessage.DEFAULT_INSTANCE, new ContextMerger2(), new ContextDataProvider());
    }

    /**
     * Returns the base class channel. With no flag config, with no flag 45791019, or with a false
     * or non-boolean flag value, the ProviderTriple's channel is used.
     */
    private static StreamChannel selectChannel(Provider streamChannelProvider, Provider supplierProvider, FlagValues2 experimentsHolder) {
        StreamChannel channel;

        if (experimentsHolder.offset + 105 >= 0) {
            boolean enabled = Flags.state.enabled;
        }

        boolean enabled = Flags.state.enabled;
        FlagConfig flagConfig = experimentsHolder.config;
        if (flagConfig != null) {
            ExperimentConfig experiments = flagConfig.getConfig().experiments;
            if (experiments == null)
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            experiments.getClass();

            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791019L);
            if (flag == null)
                flag = null;

            // With this experiment on, the streaming channel is used.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The supplier must be a ProviderPair. Its dependency is fetched and all three
                // members are null-checked before the channel is taken, so a null member fails
                // with NullPointerException.
                ProviderPair pair = (ProviderPair) supplierProvider;
                ChannelDependency dependency = (ChannelDependency) pair.dependencyProvider.get();
                Provider2 valueProvider = pair.valueProvider;
                Provider channelProvider = pair.channelProvider;
                dependency.getClass();
                valueProvider.getClass();
                channelProvider.getClass();
                // A null channel from the provider fails here, before the cast to
                // StreamingChannel.
                Object o = channelProvider.get();
                o.getClass();
                channel = (StreamingChannel) o;
            } else {
                channel = ((ProviderTriple) streamChannelProvider).get();
            }
        } else {
            channel = ((ProviderTriple) streamChannelProvider).get();
        }
        return channel;
    }

    /**
     * Runs every asynchronous step of the unary path on the caller's executor, while the streaming
     * branch ignores that executor.
     */
    public final ListenableFuture a(PanelRequest request, Executor executor) {
        ListenableFuture future;
        if (!((ContextMessage) request.getRequestBuilder().instance).streaming) {
            if ("streaming_panel".equals(request.requestName)) {
                FlagValues flags = this.experimentsHolder;
                if (flags.offset + 140 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                FlagConfig config = flags.config;
                if (config != null) {
                    ExperimentConfig experiments = config.getConfig().experiments;
                    if (experiments == null)
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    experiments.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45882863L);
                    if (flag == null)
                        flag = null;
                    // The rejection is returned as a failed future rather than thrown, unlike in
                    // PanelRequestHandler2.sendRequest.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        IllegalArgumentException exception = new IllegalArgumentException(String.format("Streaming panel requests (%s) must use streamRenderChunks() or getStreamingData(), not unary PanelService methods.", "streaming_panel"));
                        return Futures.immediateFailedFuture(exception);
                    }
                }
            }

            // The challenge is loaded only when the engagement type is set and not unknown. For
            // video transcript requests it is always loaded, and for other types only when
            // experiment 45773832 in the panel cache config holds true. A missing config holder or
            // an off flag breaks out to delegate.
            EngagementType engagementType = request.engagementType;
            block:
            {
                if (engagementType != null && engagementType != EngagementType.ENGAGEMENT_TYPE_UNKNOWN) {
                    if (engagementType != EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST) {
                        FlagValues flags = ((FlagSupplier) this.panelCacheProvider).get();
                        if (flags.offset + 26 >= 0) {
                            boolean enabled = Flags.state.enabled;
                        }
                        boolean enabled = Flags.state.enabled;
                        ConfigHolder holder = flags.configHolder;
                        if (holder == null)
                            break block;
                        ExperimentHolder experimentHolder;
                        // Experiments come from the holder's cache when present. Otherwise a
                        // FirstValueObserver is subscribed to the loader and its value is read,
                        // falling back to the default instance when that value is null.
                        if (holder.cachedExperiments == null) {
                            bvkf loader = holder.loader;
                            Object defaultValue = ExperimentHolder.DEFAULT_INSTANCE;
                            BlockingObserver result = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                loader.e(result);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            Object o = result.getValue();
                            experimentHolder = (ExperimentHolder) ((o != null) ? o : defaultValue);
                        } else {
                            experimentHolder = holder.cachedExperiments;
                        }
                        ExperimentConfig experiments = experimentHolder.experiments;
                        if (experiments == null)
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        experiments.getClass();
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45773832L);
                        if (flag == null)
                            flag = null;

                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                            break block;
                        }
                    }

                    // The request's mode is set to 1 first. The chain then resolves the account id
                    // for the current identity, loads the challenge with AccountResolveFunction,
                    // and lets PanelResponseHandler attach any header and execute. Each step runs
                    // on the executor under the span current when that step is built.
                    request.mode = 1;
                    DefaultFlag defaultFlag = request.defaultFlag;
                    IdentityProvider identity = this.identityProvider;

                    ListenableFuture future1 = accountIdResolver.get(identity.getIdentity());
                    AccountResolveFunction resolver = new AccountResolveFunction(this, engagementType, defaultFlag);
                    long taskId = TaskWrapper.baseTime;
                    ThreadLocal key = TraceRegistry.current;
                    TraceState state = (TraceState) key.get();
                    TraceSpan span = state.currentSpan;
                    TraceSpan parent = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : span;
                    ContextCallable3 contextFunction = new ContextCallable3(parent, resolver);
                    ListenableFuture afterFetch = Futures.transformAsync(future1, contextFunction, executor);
                    PanelResponseHandler handler = new PanelResponseHandler(this, request, executor);
                    TraceState state2 = (TraceState) key.get();
                    TraceSpan span2 = state2.currentSpan;
                    TraceSpan parent2 = (span2 == null || span2 == NoopTrace.INSTANCE) ? RootTrace.createRoot(state2) : span2;
                    ContextCallable3 contextFunction2 = new ContextCallable3(parent2, handler);
                    future = Futures.transformAsync(afterFetch, contextFunction2, executor);
                    return future;
                }
            }
            future = this.delegate.executeAsync(request, executor, null);
        } else {
            future = this.streamingHandler.fetch(request);
        }
        return future;
    }

    /**
     * Entry point for chunked rendering, used by PanelRequestHandler2's streaming path. A
     * streaming-marked request goes to the streaming handler. Any other request is rendered by a
     * new ChunkRenderState through ChunkRenderer, and the message is wrapped as a PanelResponse on
     * the service executor.
     */
    public final ListenableFuture b(PanelRequest request) {
        ListenableFuture future;
        if (((ContextMessage) request.getRequestBuilder().instance).streaming) {
            future = this.streamingHandler.fetch(request);
        } else {
            ChunkFetcherProvider fetcherProvider = new ChunkFetcherProvider(this);
            ChunkFetcherHolder fetcherHolder = new ChunkFetcherHolder(fetcherProvider);
            ChunkRenderState renderState = new ChunkRenderState(request, fetcherHolder);
            // The started flag allows one render per ChunkRenderState. It is flipped to true here,
            // before the renderer is scheduled.
            if (!renderState.started.compareAndSet(false, true))
                throw new IllegalStateException("renderChunk can only be called once per ChunkRetrofitter instance.");
            ListenableFuture future1 = FutureRunner.create(new ChunkRenderer(renderState));
            MarkerPair markers = Marker.PAIR;
            Marker start = markers.start;
            Marker end = markers.end;
            ListenableFutureAdapter holder1 = new ListenableFutureAdapter(future1);
            ResponseWrapper callback = new ResponseWrapper();
            Executor i = this.executor;
            long taskId = TaskWrapper.baseTime;
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan span = state.currentSpan;
            TraceSpan parent = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : span;
            ListenableFuture b1 = holder1.delegate;
            ContextPropagatingCallback contextCallback = new ContextPropagatingCallback(parent, callback);
            ListenableFuture after = Futures.transform(b1, contextCallback, i);
            future = new ListenableFutureAdapter(after);
        }
        return future;
    }

}
