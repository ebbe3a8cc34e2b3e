/*
 * Fetches visitor data at most once per instance and delivers the result, combined with the
 * visitor store's stream, to a consumer tied to the requesting identity. fetchVisitorData builds a
 * bodiless request from the injected request context, queues it, and chains future transforms onto
 * it. A response function runs on the injected executor, then a result mapper and a report handler
 * run on the direct executor. The final future feeds an observable chain that is mapped, passed
 * through FetchErrorMapper, zipped, combined with the store stream, buffered over the injected
 * executor and handed to VisitorDataConsumer.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;
import android.util.Pair;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

final class VisitorDataFetcher2 extends BaseVisitorIdDecorator {
    private final VisitorStoreHolder lensConfig;
    private final Provider lensContextProvider;
    private final Executor executor;
    /**
     * Guards fetchVisitorData. It is only ever moved from false to true, so no second fetch starts
     * on this instance, even after the first one fails.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    public VisitorDataFetcher2(VisitorDataStore store, Provider lensContextProvider, Provider provider, VisitorStoreHolder lensConfig, Executor executor) {
        super(store, provider);
        this.lensContextProvider = lensContextProvider;
        this.lensConfig = lensConfig;
        this.executor = executor;
    }

    @Override
    protected final synchronized void fetchVisitorData(Identity identity) {
        // compareAndSet lets exactly one caller through; because the method is also synchronized,
        // a concurrent caller waits and then returns here.
        if (!this.started.compareAndSet(false, true)) return;
        // The request context is resolved at the first fetch rather than at construction, so it
        // reflects the provider's state at that time.
        RequestContext requestContext = (RequestContext) this.lensContextProvider.get();
        ProtoFetcher fetcher = requestContext.fetcher;
        RequestSpec requestSpec = new RequestSpec(fetcher);
        requestSpec.body = Bytes.EMPTY;
        // The store stream from lensConfig is wrapped before the request is built and is combined
        // with the response stream further down.
        ObservableCreate3 observable = new ObservableCreate3(this.lensConfig.store);
        Scheduler3 hook = ErrorReporter6.observableHook;
        FilterObservable filterObservable = new FilterObservable(observable, null, false);
        hook = ErrorReporter6.observableHook;
        ObservableWrapper wrappedStore = new ObservableWrapper(filterObservable);
        hook = ErrorReporter6.flowableHook;
        Executor executor = this.executor;
        ServiceCallFactory requestDelegate = requestContext.requestDelegate;
        ApiaryProtoRequestFactory factory = requestDelegate.requestFactory;
        MessageLite prototype = requestDelegate.prototype;
        ClientPolicy clientConfig = requestDelegate.clientConfig;
        ClientExtractor callOptions = requestDelegate.callOptions;
        FlagValues flags = factory.responseTypes;
        int midOffset = flags.midOffset;
        ServiceListener listener = ServiceListener.noopListener();
        RequestOptions requestOptions = RequestOptions.DEFAULT;
        if (midOffset + 8 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        ExperimentState experimentState = ExperimentState.INSTANCE;
        experimentState.refresh();
        long timeout = 0;
        // The timeout defaults to 0 and is taken from the config flag only when both a snapshot
        // and the flag exist; refresh() on the experiment state runs before this read.
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentMap experimentMap = snapshot.getConfig();
            ExperimentConfig cfg = experimentMap.experimentConfig;
            if (cfg == null) cfg = ExperimentConfig.getDefault();
            cfg.getClass();
            ExperimentFlag flag = cfg.getFlag();
            if (flag != null) {
                timeout = flag.getLongValue();
            }
        }
        LoadingConfigSource configCache = factory.requestFactory;
        // The retry policy carries the timeout, with a RetryParamUriConsumer over the factory's
        // config cache as its URI mutator.
        RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeout);
        RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(configCache);
        ((CacheBuilderBase) builder).uriMutator = retryParamUriConsumer;
        RetryPolicy policy = builder.build();
        ProtoRequest protoRequest = factory.createRequest(requestSpec, prototype, listener, clientConfig, callOptions, requestOptions, policy, true);
        ErrorReporter1 queue = requestDelegate.requestQueue;
        ListenableFuture future = queue.addAsync(protoRequest);
        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(protoRequest);
        ResponseToFutureFunction function = new ResponseToFutureFunction(stopRunnable);
        long trace = TaskWrapper.baseTime;
        ThreadLocal contextKey = TraceRegistry.current;
        TraceState traceState = (TraceState) contextKey.get();
        TraceSpan traceSpan = traceState.currentSpan;
        // Reuse the active span, or start a root span when none is active.
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }
        ContextCallable3 tracingFunction = new ContextCallable3(traceSpan, function);
        // The response function runs on the injected executor, while the mapper and report handler
        // below use the direct executor and run on the thread that finishes the previous stage.
        ListenableFuture transformedFuture = Futures.transformAsync(future, tracingFunction, executor);
        Executor directExecutor = MoreExecutors.directExecutor();
        ResultMapper resultMapper = new ResultMapper();
        traceState = (TraceState) contextKey.get();
        traceSpan = traceState.currentSpan;
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }
        ContextPropagatingCallback callback = new ContextPropagatingCallback(traceSpan, resultMapper);
        ListenableFuture mappedFuture = Futures.transform(transformedFuture, callback, directExecutor);
        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot localHolder = holder.first;
        ThreadStateSlot subsequentHolder = holder.second;
        // ReportRequestHandler receives the same request context this fetch was built from.
        ReportRequestHandler requestHandler = new ReportRequestHandler(requestContext);
        ListenableFuture handledFuture = Futures.transform(mappedFuture, requestHandler, directExecutor);
        int bufferSize = Observable2.BUFFER_SIZE;
        // The handled future becomes the source of the observable chain; the response is mapped by
        // ResponseWrapper2 and then passed through FetchErrorMapper, which holds this fetcher.
        FutureObservable futureObservable = new FutureObservable(handledFuture);
        hook = ErrorReporter6.sourceHook;
        FutureBackedObservable responseObservable = new FutureBackedObservable(futureObservable);
        hook = ErrorReporter6.observableHook;
        ResponseWrapper2 wrapper = new ResponseWrapper2();
        MapObservable mapObservable = new MapObservable(responseObservable, wrapper);
        hook = ErrorReporter6.observableHook;
        FetchErrorMapper errorMapper = new FetchErrorMapper(this);
        FilterObservable errorFilter = new FilterObservable(mapObservable, errorMapper, null);
        hook = ErrorReporter6.observableHook;
        ObservableWrapper wrappedResponse = new ObservableWrapper(errorFilter);
        hook = ErrorReporter6.flowableHook;
        EmptySource zipLeft = EmptySource.INSTANCE;
        bygr[] array = new bygr[2];
        EmptyObserver emptyObserver = new EmptyObserver(zipLeft);
        hook = ErrorReporter6.flowableHook;
        array[0] = emptyObserver;
        array[1] = wrappedResponse;
        // ZipSource takes two inputs: the observer over the empty source and the wrapped response
        // stream.
        ZipSource zipSource = new ZipSource(array);
        hook = ErrorReporter6.flowableHook;
        TransformFunction zipper = RxDefaults.DEFAULT_MAPPER;
        bufferSize = Observable2.BUFFER_SIZE;
        FlatMapSource flatMapSource = new FlatMapSource(zipSource, zipper, bufferSize, 2);
        hook = ErrorReporter6.flowableHook;
        PairCombiner combiner = new PairCombiner();
        // The store stream is combined with the flat-mapped response stream through PairCombiner.
        CombineObservable combined = new CombineObservable(wrappedStore, combiner, flatMapSource);
        hook = ErrorReporter6.flowableHook;
        Scheduler2 computation = DefaultStreamSchedulers.b;
        ExecutorScheduler adapter = new ExecutorScheduler(executor);
        bvnd.a(bufferSize, "bufferSize");
        // The combined stream is buffered with the shared buffer size through a scheduler built
        // over the injected executor.
        BufferedObservable buffered = new BufferedObservable(combined, adapter, bufferSize);
        hook = ErrorReporter6.flowableHook;
        // VisitorDataConsumer gets this fetcher and the identity passed in, so results are tied to
        // the identity that triggered the fetch.
        VisitorDataConsumer consumer = new VisitorDataConsumer(this, identity);
        ValueConsumer noopConsumer = bvnb.d;
        Action5 noopAction = bvnb.c;
        TerminalObserver terminalObserver = new TerminalObserver(buffered, consumer, noopConsumer, noopAction);
        hook = ErrorReporter6.flowableHook;
        Pair pair = Pair.create(false, zipLeft);
        pair.getClass();
        PairedObservable pairedObservable = new PairedObservable(terminalObserver, pair);
        hook = ErrorReporter6.observableHook;
        ValueConsumer errorConsumer = bvnb.e;
        SubscribeObserver observer = new SubscribeObserver(noopConsumer, errorConsumer);
        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
        // Subscribe directly; unexpected failures are rethrown wrapped in a NullPointerException.
        try {
            Object defaultValue = pairedObservable.defaultValue;
            PairedObserver pairedObserver = new PairedObserver(observer, defaultValue);
            // The request was queued before the chain was built; subscribing here is what attaches
            // VisitorDataConsumer to the results.
            pairedObservable.source.subscribe(pairedObserver);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal runs first, so any throwable it throws escapes as itself instead of
            // being wrapped in the NullPointerException below.
            ErrorHelper.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
