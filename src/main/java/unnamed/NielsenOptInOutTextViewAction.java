/*
 * Fills a TextView with one of two texts, chosen by the device's ad-tracking setting. onBind shows
 * the view, submits an AdvertisingInfoCallable through taskRunner and keeps the returned future.
 * It then builds caption and footer Spanned text from the SessionMessage and registers a callback
 * on executor: a successful Info goes to TextSwitchConsumer and a failure goes to
 * FailureLoggingConsumer. onUnbind cancels and forgets the future if one is held.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class NielsenOptInOutTextViewAction extends ViewBinder {
    /**
     * Shared with FailureLoggingConsumer, which logs through it.
     */
    static final batd logger = batd.create();
    /**
     * A single consumer with no state, shared by every instance.
     */
    private static final ErrorConsumer errorConsumer = new FailureLoggingConsumer();
    private final Executor executor;
    /**
     * Set on each bind and cleared by onUnbind.
     */
    private ListenableFuture pendingFuture;
    private final TaskExecutor taskRunner;

    public NielsenOptInOutTextViewAction(SessionMessage sessionMessage,
            Executor executor, TaskExecutor taskRunner) {
        super(2131429546, sessionMessage, false);
        this.executor = executor;
        this.taskRunner = taskRunner;
    }

    @Override
    protected final void onBind(View view, Object obj) {
        TextView textView = (TextView) view;
        SessionMessage sessionMessage = (SessionMessage) obj;
        textView.setVisibility(0);
        // The callable gets the application context rather than the view's context, so the
        // background lookup holds no reference to the view's own context.
        Context applicationContext = textView.getContext().getApplicationContext();
        AdvertisingInfoCallable advertisingInfoCallable = new AdvertisingInfoCallable(applicationContext);
        long timestamp = TaskWrapper.baseTime;
        // The callable runs under the current trace, or a new one if none is active.
        ThreadLocal traceHolder = TraceRegistry.current;
        TraceState threadState = (TraceState) traceHolder.get();
        TraceSpan currentTrace = threadState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
        // The callable runs inside a CallableFuture under the chosen trace, and the future
        // completes with an AdvertisingIdClient.Info.
        ListenableFuture future = this.taskRunner.submit(new CallableFuture(trace, advertisingInfoCallable));
        this.pendingFuture = future;
        Executor executor = this.executor;
        ErrorConsumer errorConsumer = NielsenOptInOutTextViewAction.errorConsumer;
        TextContent withSpans;
        // Bit 64 of count marks a caption as present. When the bit is set but the field is null,
        // DEFAULT_INSTANCE is used instead; when the bit is clear, null goes to buildSpanned.
        if ((sessionMessage.count & 64) != 0) {
            withSpans = sessionMessage.caption;
            if (withSpans == null) {
                withSpans = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            withSpans = null;
        }
        Spanned captionText = FormattedStringUtils.buildSpanned(withSpans, null, null, null);
        TextContent textContent;
        // Bit 128 plays the same role for footer.
        if ((sessionMessage.count & 128) != 0) {
            textContent = sessionMessage.footer;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }
        Spanned footerText = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        // The caption is the default text and the footer is the alternate text, so the footer
        // appears when ad tracking is limited.
        TextSwitchConsumer textSwitchConsumer = new TextSwitchConsumer(textView, captionText, footerText);
        NoOpRunnable noOpRunnable = new NoOpRunnable();
        Executor executor2 = ExecutorHolder.foregroundNotificationProvider;
        FutureCallbackAdapter exceptionHandlingConsumer = new FutureCallbackAdapter(textSwitchConsumer, noOpRunnable, errorConsumer);
        ThreadStateHolder threadStateHolder = ThreadState.DEFAULT_HOLDER;
        ThreadState firstState = threadStateHolder.first;
        ThreadState secondState = threadStateHolder.second;
        // The callback also runs under the current trace, or a new one.
        TraceState callbackThreadState = (TraceState) traceHolder.get();
        TraceSpan callbackCurrentTrace = callbackThreadState.currentSpan;
        TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackThreadState) : callbackCurrentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, exceptionHandlingConsumer);
        // The callback runs on executor. A future cancelled by onUnbind completes with a
        // CancellationException, which reaches the callback's failure side.
        Futures.addCallback(future, tracedCallback, executor);
    }

    @Override
    public final void onUnbind() {
        ListenableFuture listenableFuture = this.pendingFuture;
        if (listenableFuture != null) {
            // cancel(true) also interrupts the thread running the lookup, if it has started.
            listenableFuture.cancel(true);
            this.pendingFuture = null;
        }
    }
}
