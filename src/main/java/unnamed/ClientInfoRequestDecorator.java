/*
 * Fills the client info of an InnerTube request context with the supplier's info, merged over
 * whatever client info the context already holds. decorateAsync waits for the config loader's load
 * future, runs the supplier on an executor, and then passes the result through ResultHandler on
 * the caller's executor, handing the current trace span to both steps. createContext builds a
 * fresh context this way from the default instance. decorate writes into a caller's builder in
 * place. A call counter decides which executor the supplier step uses.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class ClientInfoRequestDecorator implements ContextDecorator {
    private final Supplier contextSupplier;
    private final ConfigLoader configLoader;
    private final Executor callbackExecutor;
    /**
     * Counts decorateAsync calls; only whether it is zero affects behaviour.
     */
    private int callCount;
    public static final EventHandler2 NOOP_CALLBACK = new NoOpEventHandler();

    public ClientInfoRequestDecorator(Supplier contextSupplier, ConfigLoader configLoader, Executor callbackExecutor) {
        this.configLoader = configLoader;
        this.contextSupplier = contextSupplier;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.CLIENT_INFO_REQUEST_CONTEXT;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContext, Executor executor) {
        // Only the first call runs on the decorator's own executor.
        int callIndex = this.callCount;
        this.callCount = callIndex + 1;
        // Only the supplier step uses taskExecutor; the final transform always runs on the
        // executor passed in.
        Executor taskExecutor = callIndex == 0 ? this.callbackExecutor : executor;

        ListenableFuture loadFuture = this.configLoader.getLoadFuture();
        ListenableFuture[] futuresToWaitOn = {loadFuture};
        // A null load future throws NullPointerException here, with a message built from its array
        // index.
        Object[] objectArray = futuresToWaitOn.clone();
        for (int i = 0; i < objectArray.length; i++) {
            if (objectArray[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        ImmutableList futureList = objectArray.length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(objectArray, objectArray.length));
        // whenAllComplete finishes whether the load succeeds or fails, so the supplier runs even
        // after a failed load.
        Futures.FutureCombiner futureListWrapper = Futures.whenAllComplete(futureList);

        Supplier contextSupplier = this.contextSupplier;

        ContextSupplierCallable contextSupplierCallable = new ContextSupplierCallable(contextSupplier);
        long flags = TaskWrapper.baseTime;
        ThreadLocal key = TraceRegistry.current;
        // The current thread's span is captured now and passed to the wrapper for work that runs
        // later. If there is no real span, a root span is created.
        TraceState traceState = (TraceState) key.get();
        TraceSpan currentSpan = traceState.currentSpan;
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(traceState);
        }

        CallableFuture callableFuture = new CallableFuture(currentSpan, contextSupplierCallable);

        ListenableFuture combinedFuture = futureListWrapper.call(callableFuture, taskExecutor);

        ResultHandler resultHandler = new ResultHandler();
        // The trace state is read again for the transform callback, with the same fallback to a
        // new root span.
        TraceState extraTraceState = (TraceState) key.get();
        TraceSpan extraSpan = extraTraceState.currentSpan;
        if (extraSpan == null || extraSpan == NoopTrace.INSTANCE) {
            extraSpan = RootTrace.createRoot(extraTraceState);
        }

        ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(extraSpan, resultHandler);
        int transformFlags = 0;

        ListenableFuture transformFuture = Futures.transform(combinedFuture, contextPropagatingCallback, executor);


        return transformFuture;
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey requestContext) {
        // Starts from an empty InnerTubeContext, so the resulting client info is the default
        // merged with the supplier's info.
        InnerTubeContextBuilder builder =
                (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();

        InnertubeContext$InnerTubeContext defaultProto =
                (InnertubeContext$InnerTubeContext) builder.instance;
        GeneratedMessageLite currentClientInfo =
                defaultProto.c;
        if (currentClientInfo == null) {
            currentClientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
        }
        GeneratedMessageLite.Builder clientInfoBuilder = (ClientInfoBuilder) currentClientInfo.toBuilder();

        ClientInfoModule$$ExternalSyntheticLambda0 contextSupplier = (ClientInfoModule$$ExternalSyntheticLambda0) this.contextSupplier;

        InnertubeContext$ClientInfo clientInfo = contextSupplier.provider.getClientInfo();
        // Protobuf merge semantics: singular fields that are set in the supplied info replace
        // existing ones, repeated fields are appended, and unset fields keep their current values.
        clientInfoBuilder.mergeFrom(clientInfo);

        builder.copyOnWrite();
        InnerTubeContextBuilder dummyBuilder = builder;
        InnertubeContext$InnerTubeContext finalDummyBuilder = (InnertubeContext$InnerTubeContext) dummyBuilder.instance;

        InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
        builtClientInfo.getClass();
        finalDummyBuilder.c = builtClientInfo;
        // Bit 0x1 of b is set together with assigning c.
        finalDummyBuilder.b |= 0x1;

        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) dummyBuilder.build();

        return innerTubeContext;
    }

    @Override
    public final EnumSet getRequestTypes() {
        // Declares DISK_IO as the thread type this decorator needs.
        return EnumSet.of(ExecutorType.DISK_IO);
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder contextBuilder) {
        throw null;
    }

    @Override
    public final void decorate(InnerTubeContextBuilder contextBuilder, String dataSavingsMode) {
        InnerTubeContextBuilder builder = contextBuilder;
        InnertubeContext$ClientInfo currentClientInfo =
                ((InnertubeContext$InnerTubeContext) builder.instance).c;

        if (currentClientInfo == null) {
            currentClientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
        }
        GeneratedMessageLite.Builder clientInfoBuilder = (ClientInfoBuilder) currentClientInfo.toBuilder();

        ClientInfoModule$$ExternalSyntheticLambda0 contextSupplier = (ClientInfoModule$$ExternalSyntheticLambda0) this.contextSupplier;

        InnertubeContext$ClientInfo clientInfo = contextSupplier.provider.getClientInfo();
        clientInfoBuilder.mergeFrom(clientInfo);

        // copyOnWrite comes first so that the caller's builder owns the message being changed
        // before c and b are written.
        builder.copyOnWrite();
        InnertubeContext$InnerTubeContext dummyBuilder =
                (InnertubeContext$InnerTubeContext) builder.instance;

        InnertubeContext$ClientInfo builtClientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
        builtClientInfo.getClass();
        dummyBuilder.c = builtClientInfo;
        dummyBuilder.b |= 0x1;
    }
}
