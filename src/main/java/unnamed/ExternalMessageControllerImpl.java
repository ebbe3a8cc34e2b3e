/*
 * Sends external events once a pending future completes, and records failures to send.
 * onDialResponse with a non-null event builds a SendEventTask from this controller, the event and
 * the string, and wraps it for errors and tracing. It then attaches the task to the pendingRequest
 * future. Because the listener uses a direct executor, the task runs on whichever thread completes
 * the future, or at once if it has already completed. A null event sends nothing and is only
 * logged. onRequestFailed writes an error log with the cause and records an MDX-category client
 * error through the ClientErrorLogger.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExternalMessageControllerImpl implements ExternalMessageController {
    public final RequestHandler mdxSession;
    private final ListenableFuture pendingRequest;
    public final EventSink eventSink;
    public final StreamChannel requestQueue;
    public final ClientErrorLogger errorLogger;

    /**
     * The provider argument is only null-checked through getClass() and is not stored.
     */
    public ExternalMessageControllerImpl(RequestHandler requestHandler, ListenableFuture future, EventSink sink, StreamChannel queue, ClientErrorLogger clientErrorLogger, Provider provider) {
        this.mdxSession = requestHandler;
        this.pendingRequest = future;
        this.eventSink = sink;
        this.requestQueue = queue;
        this.errorLogger = clientErrorLogger;
        provider.getClass();
    }

    @Override
    public final void onDialResponse(ExternalEvent event, String str) {
        // The null branch returns after one error log; nothing is queued and the pending future is
        // left alone.
        if (event != null) {
            ListenableFuture response = this.pendingRequest;
            SendEventTask callback = new SendEventTask(this, event, str);
            Executor executor = CallbackDefaults.executor;
            Executor directExecutor = MoreExecutors.directExecutor();
            ErrorAwareConsumer errorConsumer = CallbackDefaults.errorConsumer;
            // The adapter wraps the send task together with the shared
            // CallbackDefaults.errorConsumer, so failures from the future reach that consumer
            // rather than the task.
            FutureCallbackAdapter callback1 = new FutureCallbackAdapter(callback, null, errorConsumer);
            ThreadPolicyPair policies = ThreadPolicy.defaults;
            ThreadPolicy firstPolicy = policies.first;
            ThreadPolicy secondPolicy = policies.second;
            long traceTime = TraceTime.baseTime;
            // Carry the current trace over to the callback, creating one if none is active.
            TraceState traceContext = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceContext.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : span;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback1);
            // The listener is added with MoreExecutors.directExecutor(). If the future is already
            // complete, the callback is scheduled at once.
            response.addListener(new ListenerRunnable(response, tracedCallback), directExecutor);
        } else {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError().withTag(bate.a, "MDX.ExternalMessage"))
                    .withLogSite("com/google/android/libraries/youtube/mdx/remote/ExternalMessageControllerImpl", "sendEvent",
                    107, "ExternalMessageControllerImpl.java"))
                    .log("Either the screenID/loungeToken or the event is null when trying to send a request.");
        }
    }

    /**
     * The throwable is attached only to the log line; the ClientErrorLoggable carries just the
     * level, the MDX category and the fixed message. Every call produces one log line and one
     * captured loggable.
     */
    public final void onRequestFailed(Throwable throwable) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError().withTag(bate.a, "MDX.ExternalMessage"), "IOException while sending the request message.", "com/google/android/libraries/youtube/mdx/remote/ExternalMessageControllerImpl", "executeRequest", '\u00c6', "ExternalMessageControllerImpl.java", throwable);
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_MDX);
        builder.setMessage("IOException while sending the request message.");
        ClientErrorLoggable loggable = builder.build();
        this.errorLogger.captureClientErrorLoggable(loggable);
    }
}
