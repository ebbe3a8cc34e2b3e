package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Passes a failure to the dispatcher, closes the pending queue with it and
 * fails every item still left in that queue.
 */
public final class ErrorDispatchFunction implements Function1 {

  public final Function2 delegate;
  public final PendingQueueHolder pendingHolder;

  public ErrorDispatchFunction(final Function2 delegate,
      final PendingQueueHolder pendingHolder) {
    this.delegate = delegate;
    this.pendingHolder = pendingHolder;
  }

  @Override
  public final Object invoke(Object t1) {
    PendingChannel queue;
    final Throwable actualError = (Throwable) t1;

    // The delegate must be a DispatcherFunction or this cast throws. The error is reported before
    // the queue is closed.
    Dispatcher2.handleError(((DispatcherFunction) this.delegate).dispatcher, actualError);
    queue = this.pendingHolder.pending;
    queue.close(actualError);
    while (true) {
      Object item = queue.poll();
      // A FailedResult item is treated like an empty poll, so draining stops there.
      if (item instanceof FailedResult) {
        item = null;
      }
      if (item == null) {
        return Unit.INSTANCE;
      }
      Dispatcher2.failPending((PendingRequest) item, actualError);
    }
  }
}
