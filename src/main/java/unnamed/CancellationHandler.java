/*
 * Completion handler that RequestLifecycleImpl.startSafely attaches to the AwaitTaskCoroutine job
 * through invokeOnCompletion. A null throwable means the job finished normally and does nothing. A
 * CancellationException is turned into session teardown when the controller's cancelled flag is
 * set, and into a wrapped error otherwise. Any other throwable goes to onRequestError with the
 * listener.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancellationHandler implements Function1 {
  public final OnesieRequestHandler controller;

  public final AsyncConfigSession task;

  public final PageCallback listener;

  public CancellationHandler(final OnesieRequestHandler controller, final AsyncConfigSession task,
      final PageCallback listener) {
    this.controller=controller;
    this.task=task;
    this.listener=listener;
  }

  @Override
  public final Object invoke(final Object value) {
    final Throwable error = (Throwable) value;
    final boolean isCancellation =
        error instanceof CancellationException;
    final OnesieRequestHandler handler =
        controller;
    final PageCallback callback =
        listener;
    if(isCancellation) {
      // This checks the controller's AtomicBoolean, which is a different field from
      // RequestLifecycleImpl.cancelled; only the controller's flag chooses teardown over
      // reporting.
      if(handler.cancelled.get()) {
        final AsyncConfigSession session =
            task;
        session.startAsync().cancel(false);
        session.release();
      } else {
        // An unexpected cancellation is wrapped, so the listener sees a WrappedRequestException
        // whose cause is the original CancellationException.
        handler.onRequestError(new WrappedRequestException(error), callback);
      }
    } else if(error!=null) {
      // A normal completion passes null and ends here with nothing done.
      handler.onRequestError(error, callback);
    }
    return Unit.INSTANCE;
  }
}
