/*
 * Starts one streaming render request and settles a FutureCompleter from it. transform builds an
 * InnerTube request from the state's settings and the PanelService request factory. It then opens
 * a stream on the channel from the provider bundle, with a LoggingStreamCallback wrapping a
 * ChunkStreamCallback. It stores the stream in the shared state and registers a
 * ChunkCancelRunnable on the request's sentinel future, so completing that future cancels the
 * stream. The returned string is only a label, and the actual result arrives through the
 * completer.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class ChunkRenderer implements Transformer {
    public final ChunkRenderState state;

    public ChunkRenderer(ChunkRenderState state) {
        this.state = state;
    }

    @Override
    public final Object transform(FutureCompleter request) {
        ChunkRenderState state = this.state;

        // One flag is shared by the whole callback chain, so only the first outcome completes the
        // request.
        AtomicBoolean completed = new AtomicBoolean();
        ChunkStreamCallback callback = new ChunkStreamCallback(completed, request, state);
        LoggingStreamCallback loggingCallback = new LoggingStreamCallback(callback);


        // The retrofitter's delegate must be a PanelServiceHolder, or this cast throws.
        PanelService panelService = ((PanelServiceHolder) state.retrofitter.delegate).service;

        RequestFactory requestFactory = panelService.requestFactory;

        InnerTubeRequestSettings settings = (InnerTubeRequestSettings) state.requestKey;

        InnerTubeRequestBuilder requestBuilder = InnerTubeRequestBuilders.newBuilder();
        InnerTubeRequestBuilderImpl builderImpl = (InnerTubeRequestBuilderImpl) requestBuilder;

        builderImpl.factory = requestFactory;
        builderImpl.innerTubeServiceRequest = settings;
        ChunkMessage defaultInstance = ChunkMessage.DEFAULT_INSTANCE;
        // Fails before any request is built if there is no default ChunkMessage to store as the
        // builder's defaultInstance.
        if (defaultInstance == null) {
            throw new NullPointerException("Null defaultInstance");
        }
        builderImpl.defaultInstance = defaultInstance;
        builderImpl.reqContextSetter = new ContextMerger2();
        builderImpl.respContextGetter = new ClientContextGetter();


        InnerTubeRequest request2 = requestBuilder.build();


        ProviderBundle bundle = (ProviderBundle) panelService.supplierProvider;

        InjectProvider threadPoolConfigSource = bundle.threadPoolConfigProvider;
        InjectProvider dependencySource = bundle.dependencyProvider;
        Provider channelProvider = bundle.channelProvider;


        ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) threadPoolConfigSource.get();
        InjectProvider dependencies = dependencySource;
        Provider channels = channelProvider;


        // These getClass calls act as null checks, so a missing dependency throws before the
        // stream opens.
        threadPoolConfig.getClass();
        dependencies.getClass();
        channels.getClass();
        StreamingChannel channel = (StreamingChannel) channels.get();
        channel.getClass();

        Cancellable stream = channel.addStreaming(new DelegatingRequest(request2), loggingCallback);
        // The stream is stored before the cancel listener is added, so the listener finds it even
        // if it runs immediately.
        state.stream = stream;
        ChunkCancelRunnable cancelRunnable = new ChunkCancelRunnable(state);
        Executor executor = MoreExecutors.directExecutor();
        ListenableFuture sentinelFuture = request.sentinel;
        // With directExecutor the cancel runs on whichever thread completes the sentinel, or right
        // away if it is already done; a null sentinel leaves the stream with no cancellation hook.
        if (sentinelFuture != null)
            sentinelFuture.addListener(cancelRunnable, executor);

        return "ChunkRetrofitter.renderChunk";
    }
}
