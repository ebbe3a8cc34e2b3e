/*
 * Base for one kind of streamed watch response: it builds its request settings lazily, writes the
 * request body into a sink the caller supplies, and turns a stream of DataBlock chunks into
 * results that the subclass maps. getCacheKey, validate and send all read the one published
 * settings value, so subclasses only supply createSettings and the mapping hooks. wrapStream
 * shares one AtomicBoolean between a per-chunk callback and a completion check, so a source that
 * ends without a chunk whose i is true fails instead of completing.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

public abstract class AbstractWatchStream implements CacheableRequest {
    /**
     * Called by send with the request builder and the request body taken from the settings.
     */
    private final Function2 sink;
    /**
     * Response types this stream accepts; FilteredResponseObserver discards chunks whose type is
     * not in this list.
     */
    public final ImmutableValues responseTypes;
    /**
     * Normalizes raw messages before they reach mapResponse or mapCached; WatchRequestFactory also
     * collects it from every stream into the request builder.
     */
    public final ProtoResponseHandler responseHandler;
    public final Lazy settings;
    /** Reads the same lazily built settings as settings.getValue(). */
    public final java.util.function.Supplier requestSupplier;
    /**
     * While true, send returns without calling the sink.
     */
    public boolean suppressed;

    public AbstractWatchStream(Function2 sink, ImmutableValues list, ProtoResponseHandler protoResponseHandler) {
        this.sink = sink;
        this.responseTypes = list;
        this.responseHandler = protoResponseHandler;
        // PUBLICATION mode may call createSettings more than once when threads race on first
        // access, but every reader gets the single value that was published first.
        this.settings = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::createSettings);
        this.requestSupplier = this.settings::getValue;
    }

    @Override
    public final String getCacheKey() {
        // A null cache key fails here with NullPointerException instead of being returned.
        String cacheKey = ((InnerTubeRequestSettings) this.settings.getValue()).getCacheKey();
        cacheKey.getClass();
        return cacheKey;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    /**
     * The settings' own validate runs first, so its errors come before the clickTrackingParams
     * check; the context builder is only checked for null.
     */
    public void validate(InnerTubeContextBuilder innerTubeContextBuilder) {
        innerTubeContextBuilder.getClass();
        RequestData requestData = (InnerTubeRequestSettings) this.settings.getValue();
        requestData.validate();
        if (requestData.clickTrackingParams == null) {
            throw new IllegalArgumentException("Must set clickTrackingParams.");
        }
    }

    protected abstract InnerTubeRequestSettings createSettings();

    public abstract DataBlock createResponse(CacheableRequest cacheableRequest, MessageLite messageLite);

    protected abstract Object mapCached(CachedResult cachedResult);

    protected abstract Object mapResponse(MessageLite messageLite);

    // Splits the source into substreams, fails if the final chunk never arrives, and maps each response.
    public final bvkf wrapStream(bvkf configLoader) {
        // Created per call, so each wrapped stream has its own flag; the per-chunk callback sets
        // it and CompletionSubscriber reads it after the chunk source ends.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        StreamWrapper streamWrapper = new StreamWrapper(this);
        SubstreamTransformer substreamTransformer = new SubstreamTransformer(streamWrapper);
        TransformedStream transformedStream = new TransformedStream(configLoader, substreamTransformer);
        Scheduler3 hook = ErrorReporter6.assemblyHook;
        HiddenStream hiddenStream = new HiddenStream(transformedStream);
        Scheduler3 hook1 = ErrorReporter6.assemblyHook;
        FlagSetterFunction flagSetterFunction = new FlagSetterFunction(atomicBoolean);
        FlagSetterConsumer flagSetterConsumer = new FlagSetterConsumer(flagSetterFunction);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        // Every chunk from the hidden stream is handed to FlagSetterConsumer here, which is what
        // sets the shared flag.
        CallbackStream callbackStream = new CallbackStream(hiddenStream, flagSetterConsumer, errorConsumer, emptyAction);
        Scheduler3 hook2 = ErrorReporter6.assemblyHook;
        CompletionSubscriber completionSubscriber = new CompletionSubscriber(atomicBoolean);
        CompletionStream completionStream = new CompletionStream(completionSubscriber);
        Scheduler3 hook3 = ErrorReporter6.assemblyHook;
        // Concatenated in this order, the completion check subscribes only after the chunk branch
        // finishes, so it reads the flag after every chunk has passed.
        bygr[] sources = {callbackStream, completionStream};
        ArrayStream arrayStream = new ArrayStream(sources);
        Scheduler3 hook4 = ErrorReporter6.assemblyHook;
        Scheduler3 identity = bvnb.a;
        int bufferSize = Observable2.BUFFER_SIZE;
        ConcatMapStream concatMapStream = new ConcatMapStream(arrayStream, identity, bufferSize, 2);
        Scheduler3 hook5 = ErrorReporter6.assemblyHook;
        NormalizingFunction normalizingFunction = new NormalizingFunction(this);
        // Each item is normalized by responseHandler and handed to mapResponse; the completion
        // branch emits no items, only its terminal signal.
        ResponseMapperFunction responseMapperFunction = new ResponseMapperFunction(normalizingFunction);
        MappedStream mappedStream = new MappedStream(concatMapStream, responseMapperFunction);
        Scheduler3 hook6 = ErrorReporter6.assemblyHook;
        WrappedStream wrappedStream = new WrappedStream(mappedStream);
        Scheduler3 hook7 = ErrorReporter6.assemblyHook;
        return wrappedStream;
    }

    public final void send(NestedRequestBuilder nestedRequestBuilder) {
        nestedRequestBuilder.getClass();
        if (this.suppressed) {
            return;
        }
        Function2 sink = this.sink;
        // A null request body fails on getClass() before the sink is invoked, so the sink never
        // receives null.
        ByteData requestBody = ((InnerTubeRequestSettings) this.settings.getValue()).getRequestBody();
        requestBody.getClass();
        sink.invoke(nestedRequestBuilder, requestBody);
    }
}
