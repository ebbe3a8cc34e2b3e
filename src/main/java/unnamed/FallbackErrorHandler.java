/*
 * Maps an error from the streaming watch request to a replacement stream. If the shared
 * partReceived flag is already set, the error is re-emitted as an error stream. Otherwise the
 * handler does four things in turn: it logs a player-category client error, posts a
 * FallbackStartedEvent on the session event bus, and records a fallback tick when an action logger
 * exists. It then returns a stream that runs the request again through the session's fetcher and
 * passes each response to StreamingResponseLogger. The flag is shared with the code that creates
 * this handler, so the choice reflects its value when the error arrives.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FallbackErrorHandler implements Scheduler3 {
    public final StreamingSession session;
    public final AtomicBoolean partReceived;
    public final ActionLogger actionLogger;
    public final InnerTubeRequest request;

    public FallbackErrorHandler(StreamingSession streamingSession, AtomicBoolean atomicBoolean, ActionLogger actionLogger, InnerTubeRequest innerTubeRequest) {
        this.session = streamingSession;
        this.partReceived = atomicBoolean;
        this.actionLogger = actionLogger;
        this.request = innerTubeRequest;
    }

    @Override
    public final Object apply(Object obj) {
        AtomicBoolean partReceived = this.partReceived;
        Throwable th = (Throwable) obj;
        if (partReceived.get()) {
            // A part already arrived, so the error is passed on instead of falling back.
            th.getClass();
            // The getClass call above throws NullPointerException on a null error before anything
            // is wrapped.
            ThrowableSupplier errorSupplier = new ThrowableSupplier(th);
            ErrorStream errorStream = new ErrorStream(errorSupplier);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            return errorStream;
        }
        ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setType(ExceptionType.EXCEPTION_TYPE_ONESIE_ERROR);
        // Falls back to toString when the message is null, so the log entry always has text; e.g.
        // a bare IOException logs as "java.io.IOException".
        String message = th.getMessage() != null ? th.getMessage() : th.toString();
        StreamingSession session = this.session;
        builder.setMessage(message);
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        ClientErrorLoggable loggable = builder.build();
        // The logger comes through a delegating provider. An unset delegate throws
        // IllegalStateException, which escapes apply instead of becoming an error stream.
        InjectProvider loggerProvider = ((DelegatingProvider) session.errorLoggerProvider).delegate;
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        ((ClientErrorLogger) loggerProvider.get()).captureClientErrorLoggable(loggable);
        EventBus eventBus = session.eventBus;
        FallbackStartedEvent event = new FallbackStartedEvent();
        Class eventClass = event.getClass();
        Object defaultTarget = EventBus.defaultKey;
        eventClass.getSimpleName();
        // The event is tracked first and then posted, wrapped in an EventDispatcher aimed at the
        // bus's default key.
        eventBus.trackEvent(event);
        EmptyHolder dispatcher = eventBus.holder;
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultTarget, event)), false);
        ActionLogger actionLogger = this.actionLogger;
        // With a null action logger, the tick and trace are skipped but the fallback fetch still
        // happens.
        if (actionLogger != null) {
            actionLogger.logTick("sw_fb");
            TraceSections.record(WatchTraceEvent.STREAMING_WATCH_PART_FALLBACK);
        }
        InnerTubeRequest request = this.request;
        StreamingFetcher fetcher = (StreamingFetcher) session.fetchTask.fetcherProvider.get();
        // The same request is re-sent, wrapped with false, through a fetcher taken from the
        // session's fetch task.
        RequestWrapper requestWrapper = new RequestWrapper(request, false);
        FetchCallable fetchCallable = new FetchCallable(fetcher, requestWrapper);
        CallableStream callableStream = new CallableStream(fetchCallable);
        Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
        StreamingResponseLogger responseLogger = new StreamingResponseLogger(session, actionLogger);
        ValueConsumer onError = RxNoOps.emptyConsumer;
        RxAction onComplete = RxNoOps.emptyAction;
        // Each response passes through StreamingResponseLogger as a side effect. The error and
        // completion callbacks are no-ops.
        PeekStream peekStream = new PeekStream(callableStream, responseLogger, onError, onComplete);
        Scheduler3 peekAssemblyHook = ErrorReporter6.onAssemblyHook;
        return peekStream;
    }
}
