/*
 * Schedules a deferred log send through the task scheduler; when the scheduled future completes,
 * the caller's Bundle goes to its BundleSender on both success and failure. The HandoffLifecycle
 * doing the send is taken from the provider only when the scheduled runnable runs. Feedback
 * parameters arrive through the subscribed event and are copied into bundles on request.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class GFeedbackLogger {
  private final Executor executor;
  private final ListenableTaskScheduler taskScheduler;
  public final Provider logSenderProvider;
  /** The same provider as logSenderProvider, under the name NavigationBinder reads it by. */
  public final Provider dataProvider;
  /**
   * Stays null until the first event arrives; until then putFeedbackParams adds nothing to the
   * bundle.
   */
  private ItemType[] feedbackParams;

  public GFeedbackLogger(
    Provider logSenderProvider,
    Executor executor,
    ListenableTaskScheduler taskScheduler) {
        this.logSenderProvider = logSenderProvider;
        this.dataProvider = logSenderProvider;
        this.executor = executor;
        this.taskScheduler = taskScheduler;
  }

  public void sendLogs(BundleSender sender, Bundle bundle) {
    DeferredLogRunnable runnable = new DeferredLogRunnable(this);
    ListenableFuture future = this.taskScheduler.schedule(runnable);
    FutureCallbackAdapter callback = new FutureCallbackAdapter(
      new LogSuccessConsumer(sender, bundle),
      null,
      new MdxLogErrorCallback(sender, bundle));
    // Run the callback under the current trace span, starting one if none is active.
    TraceState traceContext = TraceRegistry.current.get();
    TraceSpan activeSpan = traceContext.currentSpan;
    TraceSpan span = activeSpan == null || activeSpan == NoopTrace.INSTANCE
        ? RootTrace.createRoot(traceContext) : activeSpan;
    TracedFutureCallback task =
      new TracedFutureCallback(
        span, callback);
    // The completion callback runs on the injected executor, not on the scheduler that ran the
    // send.
    Futures.addCallback(future, task, executor);
  }

  public void putFeedbackParams(Bundle bundle) {
    ItemType[] feedbackParams = this.feedbackParams;
    if (feedbackParams != null) {
      for (int i = 0; i < feedbackParams.length; i++) {
        ItemType param = feedbackParams[i];
        // A parameter whose value is not case 2, the case read as a String, is still written with
        // an empty string, so every key appears in the bundle.
        String value = "";
        if (param.valueCase == 2) {
          value = (String) param.value;
        }
        bundle.putString(param.key, value);
      }
    }
  }

  /** Another name of putFeedbackParams, the one NavigationBinder calls. */
  public void populateBundle(Bundle bundle) {
    putFeedbackParams(bundle);
  }

  @Subscribe
  public void handleGFeedbackParamsReceivedEvent(TrackingParamsEvent event) {
    // Each event replaces the whole array, so later bundles carry only the most recent parameters.
    this.feedbackParams = event.params;
  }
}
