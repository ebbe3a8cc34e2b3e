/*
 * Turns request builders into RequestResponse results whose streams deliver on the injected
 * scheduler. makeRequest wraps a single fetch from the observable factory, while
 * makeRequestWithProto, also used for continuations, registers a PendingCommand under its id in
 * pendingCommands so that scheduleTimeout and cancelTimeout can reach it by that id. Both paths
 * draw ids from the same counter, which starts at 1.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

public final class CommandStreamFactory implements RequestTransport {
    public static final LogManager logger = LogManager.getLogger();
    /**
     * Ids rise by one per request, e.g. the first three requests get 1, 2 and 3 whichever method
     * makes them.
     */
    private long nextId = 1L;
    final Map pendingCommands = new HashMap<>();
    public final RequestObservableFactory observableFactory;
    final Clock3 clock;
    private final RequestServiceDispatcher dispatcher;
    private final Scheduler2 scheduler;
    private final ResponseCache responseCache;

    public CommandStreamFactory(RequestObservableFactory observableFactory, Clock3 clock3, RequestServiceDispatcher dispatcher, Scheduler2 scheduler2, ResponseCache responseCache) {
        this.observableFactory = observableFactory;
        this.clock = clock3;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler2;
        this.responseCache = responseCache;
    }

    @Override
    public final RequestResult makeRequest(RequestBuilder3 requestBuilder3) {
        String key = dispatcher.dispatch(requestBuilder3).getKey();
        boolean contains = responseCache.contains(key);
        long id = this.nextId++;
        // The cache flag is true only for a ConferenceRequest of kind 3 whose key is cached, so
        // kind 1 with a cached key still reports false; a builder of another class throws
        // ClassCastException.
        boolean useCache = ((ConferenceRequest) requestBuilder3).kind == 3 && contains;
        RequestObservableFactory observableFactory = this.observableFactory;
        NetworkRequest2 networkRequest = observableFactory.requestFactory.create(requestBuilder3);
        // The fetch is passed as a lambda, so it runs whenever observeRequest invokes it rather
        // than during makeRequest itself.
        ResultStream source = observableFactory.observeRequest(requestBuilder3, () -> networkRequest.fetch());
        ResultObservable observable = new ResultObservable(source);
        Scheduler3 observableHook = ErrorReporter6.observableAssemblyHook;
        Scheduler2 scheduler2 = this.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler2.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // Results are handed to the injected scheduler with the Observable2 buffer size;
        // scheduler.getClass throws first if the scheduler is null.
        ObserveOnStream observeOn = new ObserveOnStream(observable, scheduler2, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.observableAssemblyHook;
        return new RequestResponse(id, useCache, observeOn);
    }

    @Override
    public final RequestResult makeContinuationRequest(RequestBuilder3 requestBuilder3) {
        // Continuations use the default instance of the request's own message type as the proto
        // and take the pending-command path.
        return makeRequestWithProto(requestBuilder3, ((ConferenceRequest) requestBuilder3).message.getDefaultInstanceForType());
    }

    @Override
    public final RequestResult makeRequestWithProto(RequestBuilder3 requestBuilder3, MessageLite messageLite) {
        long id = this.nextId;
        this.nextId = 1L + id;
        String key = dispatcher.dispatch(requestBuilder3).getKey();
        boolean contains = responseCache.contains(key);
        int priority = ((ConferenceRequest) requestBuilder3).priority;
        PendingCommand pendingCommand = new PendingCommand(this, messageLite, priority);
        Long boxedId = id;
        this.pendingCommands.put(boxedId, pendingCommand);
        PendingCommandSource commandSource = new PendingCommandSource(this, id, pendingCommand, requestBuilder3);
        CreatedStream created = new CreatedStream(commandSource);
        Scheduler3 observableHook = ErrorReporter6.observableAssemblyHook;
        Scheduler2 scheduler2 = this.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler2.getClass();
        bvnd.a(bufferSize, "bufferSize");
        ObserveOnStream observeOn = new ObserveOnStream(created, scheduler2, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.observableAssemblyHook;
        // Here the cache flag is the plain lookup result, with no check of the request kind.
        return new RequestResponse(id, contains, observeOn);
    }

    @Override
    public final void scheduleTimeout(long j) {
        Long boxedId = j;
        ScheduleTimeoutFunction function = new ScheduleTimeoutFunction();
        // Map.computeIfPresent runs the function only when the id has an entry, so unknown ids are
        // ignored; a null result from the function removes the entry.
        Map$_EL.computeIfPresent(pendingCommands, boxedId, function);
    }

    @Override
    public final void cancelTimeout(long j) {
        Long boxedId = j;
        CancelTimeoutFunction function = new CancelTimeoutFunction();
        Map$_EL.computeIfPresent(pendingCommands, boxedId, function);
    }
}
