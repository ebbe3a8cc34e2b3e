/*
 * Network request that sends a protobuf message built by a RequestBuilder and turns the raw
 * response into a parsed message through an InnerTubeResponseHandler. The builder supplies URL,
 * body, headers and cache key. The RetryController supplies the backoff, the retry state and the
 * URL modifiers, and each retry resets the builder before the next attempt. Parsing runs
 * asynchronously and rejects the Android main thread: it combines the parse result with the
 * extension futures before the handler finishes it, and the synchronous parse path throws. Parsed
 * messages go to the ServiceListener, and network errors get a fresh network health annotation
 * before being returned.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Suppliers;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.util.concurrent.Futures;
import android.os.Looper;
import android.util.Log;

import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.innertube.request.DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.sampling.Sampler;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.time.Duration;
import j$.util.Optional;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class InnerTubeProtoRequest extends InnerTubeRequest {
    /**
     * Read for the request key, visitor id, identities, user info, request config, URL, tag and
     * network health annotations.
     */
    public final InnerTubeRequestSettings requestData;
    public final ServiceListener listener;
    /**
     * Memoized, so the default instance's class is looked up once and reused by getResponseClass.
     */
    public final Supplier responseClassSupplier;
    public final RequestBuilder requestBuilder;
    /**
     * Holds the backoff value read as the current timeout, the retry-pending flag, the retry
     * config and the policy consulted on retries.
     */
    public final RetryController retryState;
    public final Sampler secondarySampler;
    public final Sampler sampler;
    private final InnerTubeResponseHandler responseParser;
    /**
     * Created lazily in shouldInstrument; null until the first call.
     */
    private Supplier instrumentationSupplier;

    public InnerTubeProtoRequest(InnerTubeRequestSettings requestSettings, ServiceListener serviceListener, ApiaryEnvironment apiaryEnvironment, RequestProcessor requestProcessor, MessageLite responseDefaultInstance, InnerTubeResponseHandler responseParser, RequestBuilder requestBuilder, RetryController retryController, Sampler primarySampler, Sampler secondarySampler) {


        super(requestSettings, serviceListener, apiaryEnvironment, requestProcessor);
        Supplier responseClassSupplier = Suppliers.memoize(responseDefaultInstance::getClass);
        this.responseClassSupplier = responseClassSupplier;
        this.requestData = requestSettings;

        // getClass throws NullPointerException for a null listener before it is stored.
        serviceListener.getClass();
        this.listener = serviceListener;
        setUsePriorityForDeliveryExecutor(false);

        // Passes this object as the retry policy; it implements the retry methods further down.
        setRetryPolicy(this);
        this.responseParser = responseParser;
        this.requestBuilder = requestBuilder;
        this.retryState = retryController;

        this.sampler = primarySampler;
        this.secondarySampler = secondarySampler;
    }

    /**
     * The synchronized method guards lazy creation so each request gets a single memoized
     * supplier; the wrapped lambda then runs at most once and its Boolean is reused.
     */
    @Override
    public final synchronized boolean shouldInstrument() {
        Supplier supplier = this.instrumentationSupplier;
        if (supplier == null) {
            Supplier synchronizedSupplier = Suppliers.memoize(new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2(this));
            instrumentationSupplier = synchronizedSupplier;
            supplier = synchronizedSupplier;
        }
        return (Boolean) supplier.get();
    }

    @Override
    public final Class getResponseClass() {
        return (Class) responseClassSupplier.get();
    }

    @Override
    public final boolean requiresResponseProcessing() {
        return true;
    }

    @Override
    public final boolean supportsAsyncResponseParsing() {
        return true;
    }

    /**
     * The result is the timeout override in milliseconds when one is set, else the integer
     * experiment flag. For example, an override of 5 s gives 5000, and with no override a flag of
     * 30000 gives 30000.
     */
    @Override
    public final int getCurrentRetryCount() {

        RequestBuilder requestBuilder = this.requestBuilder;

        Duration override = requestBuilder.requestParams.timeoutOverride;
        int retryCount;
        if (override != null) {
            // toMillis is narrowed to int, so a duration beyond Integer.MAX_VALUE milliseconds
            // wraps around.
            retryCount = (int) override.toMillis();
        } else {
            ExperimentFlags experimentFlags = requestBuilder.experimentFlags;
            int initialValue = StartupConstants.VALUE;
            // Non-positive flag values fall back to 60000.
            retryCount = experimentFlags.getInt(1075321409) <= 0 ? 60000 : experimentFlags.getInt(1075321409);
        }

        return retryCount;
    }

    /**
     * Returns the controller's current backoff value truncated to int, the same value
     * processNetworkResponse, parseNetworkResponseAsync and parseNetworkError read.
     */
    @Override
    public final int getCurrentTimeout() {
        return (int) this.retryState.backoff.value;
    }

    /**
     * Read straight from the controller's retry config.
     */
    @Override
    public final boolean isRetryable() {
        return this.retryState.config.retryable;
    }

    /**
     * Asks the controller for the next backoff. A null result leaves the builder untouched and is
     * returned as is; otherwise the builder is reset before the next attempt.
     */
    @Override
    public final Duration getRetryDelay(RequestError error) {
        RetryController retryController = this.retryState;
        Duration d = retryController.nextBackoff(error);
        if (d != null) {
            RequestBuilder requestBuilder = this.requestBuilder;
            requestBuilder.reset();
            boolean pendingRetry = retryController.retryPending;
            // Short-circuit evaluation means the policy is cast to ConfiguredRetryPolicy only when
            // a retry is pending, and a URL modifier is applied only when that policy has one.
            DelegatingUriConsumer uriConsumer = pendingRetry && ((ConfiguredRetryPolicy) retryController.retryPolicy).urlModifier != null ? new DelegatingUriConsumer(retryController) : null;
            if (uriConsumer != null) {
                requestBuilder.applyUrlModifier(uriConsumer);
            }
        }
        return d;
    }

    /**
     * Same reset and URL-modifier step as getRetryDelay, preceded by checkRetryable; if that call
     * throws, the builder is left unchanged.
     */
    @Override
    public final void retry(RequestError error) {
        RetryController retryController = this.retryState;
        retryController.checkRetryable(error);
        RequestBuilder requestBuilder = this.requestBuilder;
        requestBuilder.reset();
        boolean pendingRetry = retryController.retryPending;
        DelegatingUriConsumer uriConsumer = pendingRetry && ((ConfiguredRetryPolicy) retryController.retryPolicy).urlModifier != null ? new DelegatingUriConsumer(retryController) : null;
        if (uriConsumer != null) {
            requestBuilder.applyUrlModifier(uriConsumer);
        }
    }

    /**
     * Recording variant of async parsing: a RawResponseRecorder fills arrayList and collectedRef
     * while the handler prepares the response, and those lists travel with the result. A
     * ParseFailure yields an already completed future of a ProcessedResponse wrapping the error. A
     * ParseSuccess is handed to finish along with the backoff and retry-pending flag captured
     * before parsing.
     */
    @Override
    public final ListenableFuture processNetworkResponse(Executor executor, RawResponse response, boolean z) throws IOException, CloneNotSupportedException {
        DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 requestCallback = new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(this);
        RetryController retryController = this.retryState;
        int i = (int) retryController.backoff.value;
        boolean d = retryController.retryPending;
        executor.getClass();
        response.getClass();
        // The main thread is rejected with IllegalStateException before any parsing or tracing
        // starts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        } else {
            InnerTubeResponseHandler responseHandler = this.responseParser;
            boolean shouldInstrument = requestCallback.a.shouldInstrument();
            Boolean.valueOf(shouldInstrument).getClass();
            // The clock is read only when instrumentation is on; otherwise finish receives 0 as
            // the start time.
            long j = shouldInstrument ? responseHandler.clock.now() : 0L;
            ThreadStateHolder holder = ExecutionStrategy.DEFAULT_HOLDER;
            ExecutionStrategy currentStrategy = holder.first;
            ExecutionStrategy strategyForProcessor = holder.second;
            TraceContext traceContextOptional = TraceContexts.EMPTY;
            traceContextOptional.getClass();
            TraceSpan trace = Tracing.beginSpan(66, "parseNetworkResponseAsync", traceContextOptional, true);
            ListenableFuture future;
            try {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ValueRef collectedRef = new ValueRef(0);
                ParseResult result = responseHandler.prepare(executor, response, requestCallback, new RawResponseRecorder(responseHandler, response, arrayList, collectedRef));
                boolean possibleEc = false;
                if (result instanceof ParseFailure) {
                    ParseError exception = ((ParseFailure) result).error;
                    WrappedError wrappedError = new WrappedError(exception);
                    ErrorResponse errorResponse = new ErrorResponse(wrappedError);
                    List collected = (List) collectedRef.value;
                    // A null collected value is replaced by the shared empty list.
                    List h = collected == null ? EmptyLists.EMPTY : collected;
                    ProcessedResponse processed = new ProcessedResponse(errorResponse, arrayList, h, possibleEc);
                    future = Futures.immediateFuture(processed);
                } else if (result instanceof ParseSuccess) {
                    ParseSuccess value = (ParseSuccess) result;
                    ListenableFuture pendingWork = value.pendingWork;
                    ParsedProto parsedProto = value.context;
                    // Combines the handler's pending work with the futures from dispatching
                    // extensions for the parsed message under the settings' identity; finish
                    // receives that list.
                    List futuresList = InnerTubeResponseHandler.prependFuture(pendingWork, responseHandler.dispatchExtensions(executor, parsedProto.message, responseHandler.settings.identity));
                    List collected = (List) collectedRef.value;
                    ResponseListener responseListener = new ResponseListener(responseHandler);
                    future = responseHandler.finish(futuresList, j, response, this, requestCallback, z, i, d, parsedProto, arrayList, collected == null ? EmptyLists.EMPTY : collected, arrayList2, responseListener);
                    // The trace span is attached to the success future only; the failure future
                    // gets none.
                    trace.attachTo(future);
                } else {
                    // Any ParseResult other than ParseFailure or ParseSuccess is rejected.
                    throw new UnexpectedBranchException();
                }
            } catch (Throwable e) {
                // The span is closed on the error path too; a close failure is added as suppressed
                // to the original throwable unless it is the same object, and the original is
                // rethrown.
                try {
                    trace.close();
                } catch (Throwable e3) {
                    if (e != e3) {
                        SuppressedExceptions.INSTANCE.addSuppressed(e, e3);
                    }
                }
                throw e;
            }
            trace.close();
            return future;
        }
    }

    /**
     * Non-recording variant. When processBeforeParse is false, the handler's prepare does the
     * work. When it is true, the raw bytes are first extracted into a message of the response
     * class and processed asynchronously, then parsed into a ParsedProto. Either error path
     * completes at once with an ErrorResponse and breaks out of the labeled block, skipping
     * finish, while the outer span is still closed.
     */
    @Override
    public final ListenableFuture parseNetworkResponseAsync(Executor executor, RawResponse response, boolean z) {
        try {
            DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 requestCallback = new DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(this);
            RetryController retryController = this.retryState;
            int i = (int) retryController.backoff.value;
            boolean d = retryController.retryPending;
            executor.getClass();
            response.getClass();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("In application's main thread");
            }
            InnerTubeResponseHandler responseHandler = this.responseParser;
            boolean shouldInstrument = requestCallback.a.shouldInstrument();
            Boolean.valueOf(shouldInstrument).getClass();
            long l = shouldInstrument ? responseHandler.clock.now() : 0L;
            ThreadStateHolder holder = ExecutionStrategy.DEFAULT_HOLDER;
            ExecutionStrategy currentStrategy = holder.first;
            ExecutionStrategy strategyForProcessor = holder.second;
            TraceContext traceContextOptional = TraceContexts.EMPTY;
            traceContextOptional.getClass();
            TraceSpan trace = Tracing.beginSpan(63, "parseNetworkResponseAsync", traceContextOptional, true);
            ListenableFuture future;
            try {
                parsing:
                {
                    ListenableFuture parsedMessageFuture;
                    ParsedProto parsedProto;
                    if (!responseHandler.processBeforeParse) {
                        ParseResult pipelineResult = responseHandler.prepare(executor, response, requestCallback, null);
                        if (pipelineResult instanceof ParseFailure) {
                            ParseError parseError = ((ParseFailure) pipelineResult).error;
                            WrappedError wrappedCall = new WrappedError(parseError);
                            ErrorResponse errorResponse = new ErrorResponse(wrappedCall);
                            future = Futures.immediateFuture(errorResponse);
                            break parsing;
                        }
                        if (!(pipelineResult instanceof ParseSuccess)) {
                            throw new UnexpectedBranchException();
                        }
                        ParseSuccess value = (ParseSuccess) pipelineResult;
                        parsedMessageFuture = value.pendingWork;
                        parsedProto = value.context;
                    } else {
                        ResponseProtoProcessor parser = responseHandler.processor;
                        Identity identity = responseHandler.settings.identity;
                        Class responseClass = responseHandler.responseDefault.getClass();
                        ByteString bytes = response.data.bytes();
                        ExecutionStrategy processStrategy = holder.first;
                        ExecutionStrategy processSecondStrategy = holder.second;
                        traceContextOptional.getClass();
                        // This span closes when the block ends, even if processing is still
                        // running; when processing was started, the span is first attached to that
                        // future.
                        try (TraceSpan processTrace = Tracing.beginSpan(61, "processFutAsync", traceContextOptional, true)) {
                            // A null extraction result becomes an already completed future of null
                            // rather than an error.
                            GeneratedMessageLite message = ResponseProtoProcessor.extractMessage(bytes, responseClass);
                            if (message == null) {
                                parsedMessageFuture = Futures.immediateFuture(null);
                            } else {
                                parsedMessageFuture = parser.process(executor, identity, message);
                                processTrace.attachTo(parsedMessageFuture);
                            }
                        }
                        try {
                            // Never runs. It only makes the checked InvalidProtocolBufferException catch
                            // below reachable.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            Closeable parseTrace = Tracing.beginSpan(64, "parseResponseProto", TraceContexts.EMPTY, true);
                            try {
                                parsedProto = responseHandler.parse(response, response.data.bytes(), responseHandler.responseDefault, responseHandler.parseOptions, requestCallback);
                            } catch (Throwable e) {
                                try {
                                    parseTrace.close();
                                } catch (Throwable e2) {
                                    if (e != e2) {
                                        SuppressedExceptions.INSTANCE.addSuppressed(e, e2);
                                    }
                                }
                                throw e;
                            }
                            parseTrace.close();
                        } catch (InvalidProtocolBufferException ex) {
                            // A malformed body is logged and reported as an ErrorResponse instead
                            // of propagating.
                            Log.e(LogTags.TAG, "Failed while attempting to deserialize network response", ex);
                            ParseError parseError = new ParseError(ex);
                            WrappedError wrappedCall = new WrappedError(parseError);
                            ErrorResponse errorResponse = new ErrorResponse(wrappedCall);
                            future = Futures.immediateFuture(errorResponse);
                            break parsing;
                        }
                    }
                    List futuresList = InnerTubeResponseHandler.prependFuture(parsedMessageFuture, responseHandler.dispatchExtensions(executor, parsedProto.message, responseHandler.settings.identity));
                    List emptyList = EmptyLists.EMPTY;
                    // Nothing is recorded on this path, so finish gets the shared empty list for
                    // all three lists and a listener that does nothing.
                    future = responseHandler.finish(futuresList, l, response, this, requestCallback, z, i, d, parsedProto, emptyList, emptyList, emptyList, new NoOpResponseListener());
                    trace.attachTo(future);
                }
            } catch (Throwable e) {
                try {
                    trace.close();
                } catch (Throwable e2) {
                    if (e != e2) {
                        SuppressedExceptions.INSTANCE.addSuppressed(e, e2);
                    }
                }
                throw e;
            }
            trace.close();
            return future;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves this method unwrapped through
            // sneakyThrow, which always throws; the throw keyword only keeps the method from
            // falling through.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Always throws; callers must use the async parsing methods above.
     */
    @Override
    public final NetworkParseResult parseNetworkResponse(RawResponse response) {
        throw new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
    }

    /**
     * The result is cast to MessageLite, so any other type throws ClassCastException; the
     * builder's cached body is cleared before the listener sees the response.
     */
    @Override
    public final void deliverResponse(Object responseObj) {
        MessageLite responseProto = (MessageLite) responseObj;
        ThreadStateHolder holder = ExecutionStrategy.DEFAULT_HOLDER;
        ExecutionStrategy currentStrategy = holder.first;
        ExecutionStrategy tmpCurrent = holder.second;
        this.requestBuilder.clearBodyCache();
        this.listener.onResponse(responseProto);
    }

    /**
     * Off the main thread, calls the builder's body, header, URL and cache-key getters and
     * discards their results, ignoring HeaderException; on the main thread it throws
     * IllegalStateException instead.
     */
    @Override
    public final void onFinished() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            RequestBuilder requestBuilder = this.requestBuilder;
            byte[] body = requestBuilder.getBody();
            try {
                if (false) {
                    throw (HeaderException) null;
                }
                requestBuilder.getHeaders();
            } catch (HeaderException e) {
                // Header failures are ignored here.
            }
            requestBuilder.getUrl();
            String cacheKey = (String) requestBuilder.uriSupplier.get();
            return;
        }
        throw new IllegalStateException("In application's main thread");
    }

    @Override
    public final String getUrl() {
        return this.requestBuilder.getUrl();
    }

    @Override
    public final byte[] getBody() {
        return this.requestBuilder.getBody();
    }

    /**
     * Reads the same uriSupplier value that onFinished fetches.
     */
    @Override
    public final String getCacheKey() {
        return (String) this.requestBuilder.uriSupplier.get();
    }

    @Override
    public final Map getHeaders() {
        return this.requestBuilder.getHeaders();
    }

    /**
     * True whenever the settings carry a non-null userInfo.
     */
    @Override
    public final boolean containsUserInfo() {
        return this.requestData.userInfo != null;
    }

    @Override
    public final void markDone() {
    }

    /**
     * Builds debug lines: the request type, whether cache reads are on, and a curl command
     * reproducing the request, cut up by LogLines.split with a limit of 4000.
     */
    @Override
    public final List getRequestLogLines() {
        ArrayList result = new ArrayList();
        RequestBuilder requestBuilder = this.requestBuilder;
        result.add("Request type: " + requestBuilder.request.getClass().getSimpleName() + "\n");
        RequestContext requestParams = requestBuilder.requestParams;
        ExperimentFlags currentFlags = ExperimentFlagsHolder.current;
        boolean cacheReadDisabledByFlag = false;
        if (currentFlags != null) {
            int initialValue = StartupConstants.VALUE;
            cacheReadDisabledByFlag = currentFlags.has(1073840113);
        }
        // ENABLED requires that no current flag set holds the disabling flag and that cacheMode is
        // 3. For example, cacheMode 3 with no current flags gives ENABLED, and the same mode with
        // the flag present gives DISABLED.
        boolean bl = !cacheReadDisabledByFlag && requestParams.cacheMode == 3;

        result.add("Cached: CACHE READ " + (bl ? "ENABLED" : "DISABLED") + '\n');

        StringBuilder sb = new StringBuilder();
        try {
            if (false) {
                throw (HeaderException) null;
            }
            sb.append("curl ");
            // Each header except Content-Type becomes -H "key:value"; a HeaderException ends the
            // header part, but the rest of the command is still built.
            for (Map.Entry header : (Set<Map.Entry>) requestBuilder.getHeaders().entrySet()) {
                String key = (String) header.getKey();
                String value = (String) header.getValue();
                if (!key.equals("Content-Type")) {
                    sb.append("-H \"");
                    sb.append(key);
                    sb.append(':');
                    sb.append(value);
                    sb.append("\" ");
                }
            }
        } catch (HeaderException e) {
            // The command is logged without the remaining headers.
        }

        RequestMessage requestMessage = requestBuilder.requestParams.getRequestMessage();
        if (requestMessage != null) {
            Object jsonObject = requestBuilder.toJsonPayload(requestMessage);
            String json = JsonPrinter.print(jsonObject).toString();
            // When a request message exists, its JSON form is sent with an explicit JSON
            // Content-Type.
            sb.append("-H \"Content-Type:application/json\" -d '");
            // Single quotes are escaped for a single-quoted shell string, so it's becomes it'\''s.
            sb.append(json.replace("'", "'\\''"));
            sb.append("' '");
        }

        // The URL gets the same quote escaping.
        String replace = requestBuilder.getUrl().replace("'", "'\\''");
        sb.append(replace);
        sb.append('\'');
        result.addAll(LogLines.split(sb.toString(), 4000));
        return result;
    }

    @Override
    public final String getRequestKey() {
        return this.requestData.requestKey;
    }

    @Override
    public final String getVisitorId() {
        return this.requestData.visitorId;
    }

    @Override
    public final Identity getIdentity() {
        return this.requestData.identity;
    }

    /**
     * Falls back to the plain identity when no separate auth identity is set.
     */
    @Override
    public final Identity getAuthIdentity() {
        RequestContext requestParams = this.requestData;
        return requestParams.authIdentity != null ? requestParams.authIdentity : requestParams.identity;
    }

    /**
     * Uses the source's cached ClientConfig when present. Otherwise it subscribes a
     * FirstValueSubscriber to the config stream and blocks until the first value, using the
     * default ClientConfig if that value is null. The result is not stored here, so every call
     * made while cachedConfig is null subscribes and blocks again. A missing unifiedRetryConfig
     * yields its default instance.
     */
    @Override
    public final UnifiedRetryConfig getUnifiedRetryConfig() {
        RetryConfigSource configSource = this.requestBuilder.retryConfigSource;
        ClientConfig clientConfig;
        if (configSource.cachedConfig == null) {
            // Blocks for the first emitted config, falling back to the default instance.
            ConfigStream configStream = configSource.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object first = subscriber.blockingGet();
            clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
            clientConfig = configSource.cachedConfig;
        }
        UnifiedRetryConfig defaultRequestConfig = clientConfig.unifiedRetryConfig;
        return defaultRequestConfig == null ? UnifiedRetryConfig.DEFAULT_INSTANCE : defaultRequestConfig;
    }

    @Override
    public final Optional getRequestConfig() {
        return this.requestData.requestConfig;
    }

    /**
     * Replaces the request's NetworkHealthAnnotation with a fresh one describing this failure and
     * returns the error, turned into an ErrorCause when it is an HttpError. Only the first
     * existing annotation of that class is removed, and the new one is added whether or not the
     * error is an HTTP error.
     */
    @Override
    public final RequestError parseNetworkError(RequestError error) {

        AnnotationBuilder annotationBuilder;
        NetworkHealthBuilder networkHealthtBuilder;


        NetworkHealthAnnotation networkHealthAnnotation = (NetworkHealthAnnotation) this.getFirstAnnotation(NetworkHealthAnnotation.class);

        if (networkHealthAnnotation != null) {
            this.removeAnnotation(networkHealthAnnotation);
        }

        RequestContext requestParams = this.requestData;
        String requestUrl = requestParams.requestUrl;
        annotationBuilder = NetworkHealthAnnotation.builder();
        networkHealthtBuilder = (NetworkHealthBuilder) annotationBuilder;
        networkHealthtBuilder.url = requestUrl;
        networkHealthtBuilder.retryBackoff = (int) this.retryState.backoff.value;
        // Each field set on the builder is also recorded by OR-ing its bit into setFields.
        networkHealthtBuilder.setFields |= 4194304;
        ItemList networkHealthAnnotations = requestParams.getNetworkHealthAnnotations();
        // A null list aborts with NullPointerException before the new annotation is added, after
        // the old one has already been removed.
        if (networkHealthAnnotations == null) {
            throw new NullPointerException("Null networkHealthAnnotations");
        }

        networkHealthtBuilder.networkHealthAnnotations = networkHealthAnnotations;
        // False only when requestTag equals the empty string; a null tag counts as present because
        // equals is called on the literal.
        networkHealthtBuilder.hasRequestTag = !"".equals(requestParams.requestTag);
        networkHealthtBuilder.setFields |= 1048576;
        if (error instanceof HttpError) {

            ErrorCause errorCause = new ErrorCause(error);
            ErrorStatus errorDetails = errorCause.status;
            int code = errorDetails.code;

            // Collects the non-null detail labels in order; for example, labels a, null, b give
            // [a, b], and no labels give an empty list.
            Iterator detailIterator = errorDetails.details.iterator();
            ImmutableList.Builder labelsBuilder = null;
            while (detailIterator.hasNext()) {
                String label = ((ErrorDetail) detailIterator.next()).label;
                if (label != null) {
                    if (labelsBuilder == null) {
                        labelsBuilder = new ImmutableList.Builder(4);
                    }
                    labelsBuilder.add(label);
                }
            }

            ItemList errorLabels;
            if (labelsBuilder != null) {
                labelsBuilder.forceCopy = true;
                Object[] contents = labelsBuilder.contents;
                int size = labelsBuilder.size;
                // Copies just the filled part of the builder's array into an immutable list.
                errorLabels = size == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(contents, size));
            } else {
                errorLabels = ImmutableList.of();
            }

            networkHealthtBuilder.errorSummary = new ErrorSummary(code, errorLabels);
            // The caller receives the ErrorCause wrapper; non-HTTP errors come back unchanged.
            error = errorCause;
        }

        this.addAnnotation(annotationBuilder.build());
        return error;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
