/*
 * Wraps another ErrorListener. Every error is first forwarded unchanged. When the error also
 * carries a network response, the listener asks LogEnvironment whether API requests are logged,
 * and once that future resolves to true, it closes the response body. The callback is wrapped with
 * trace context and registered through Futures.addCallback on a direct executor.
 */
package com.google.android.libraries.youtube.net;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.CallbackDefaults;
import unnamed.DirectExecutor;
import unnamed.ErrorAwareConsumer;
import unnamed.ErrorListener;
import unnamed.TrafficException;
import unnamed.FutureCallbackAdapter;
import unnamed.batd;
import unnamed.NoopTrace;
import unnamed.RawResponse;
import unnamed.ResultConsumer;
import unnamed.ThreadStateHolder;
import unnamed.ThreadStateSlot;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TracedFutureCallback;
import unnamed.TaskWrapper;
import unnamed.RootTrace;

public class OutputLoggingErrorListener implements ErrorListener {
  private static final batd logger =
      batd.forName("com/google/android/libraries/youtube/net/OutputLoggingErrorListener");
  private final ErrorListener errorListener;
  private final LogEnvironment logEnvironment;

  /**
   * Both arguments are null-checked with getClass(), so a missing dependency fails at construction
   * instead of on the first error.
   */
  public OutputLoggingErrorListener(ErrorListener errorListener, LogEnvironment logEnvironment) {
    errorListener.getClass();
    this.errorListener = errorListener;
    logEnvironment.getClass();
    this.logEnvironment = logEnvironment;
  }

  @Override
  public void onErrorResponse(final TrafficException error) {
    // Forwarding runs synchronously before the callback is registered, so the body is still open
    // while the wrapped listener handles the error.
    errorListener.onErrorResponse(error);
    // Errors without a network response skip the logging check completely.
    if (error.networkResponse != null) {
      ListenableFuture<Boolean> loggable = logEnvironment.logApiRequests();
      ResultConsumer onLoggable =
          value -> {
            if ((Boolean) value) {
              RawResponse networkResponse = error.networkResponse;
              networkResponse.getClass();
              networkResponse.body.close();
            }
          };
      Executor callbackExecutor = CallbackDefaults.executor;
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ErrorAwareConsumer failureConsumer = CallbackDefaults.defaultFailureConsumer;
      // The success consumer closes the body; the second argument is null, and failures go to the
      // shared default failure consumer.
      FutureCallbackAdapter callback = new FutureCallbackAdapter(onLoggable, null, failureConsumer);
      ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
      ThreadStateSlot firstState = threadStates.first;
      ThreadStateSlot secondState = threadStates.second;
      long traceDefault = TaskWrapper.baseTime;
      TraceState traceState = (TraceState) TraceRegistry.current.get();
      TraceSpan span = traceState.currentSpan;
      // Fall back to a span derived from the trace state when none is active.
      TraceSpan activeSpan =
          span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callback);
      // With a direct executor, the callback runs on the thread that completes the future, or
      // right away on this thread if the future is already done.
      Futures.addCallback(loggable, tracedCallback, directExecutor);
    }
  }
}
