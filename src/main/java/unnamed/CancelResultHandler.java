/*
 * Completion handler that maps how a request job ended onto the OnesieRequestHandler. A null
 * throwable means normal completion and does nothing. A CancellationException either tears the
 * session down or is reported wrapped, depending on the controller's own cancelled flag. Any other
 * throwable goes to onRequestError together with the listener.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelResultHandler implements Function1 {
  public final OnesieRequestHandler controller;

  public final AsyncConfigSession task;

  public final PageCallback listener;

  public CancelResultHandler(final OnesieRequestHandler controller, final AsyncConfigSession task,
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
      // A cancel that the controller itself requested: cancel the session's future without
      // interrupting, then release the session, and the listener gets no error.
      if(handler.cancelled.get()) {
        final AsyncConfigSession session =
            task;
        session.startAsync().cancel(false);
        session.release();
      } else {
        // The cancellation did not come from the controller, so it is reported as an error,
        // wrapped because WrappedRequestException is not a CancellationException.
        handler.onRequestError(new WrappedRequestException(error), callback);
      }
    } else if(error!=null) {
      handler.onRequestError(error, callback);
    }
    return Unit.INSTANCE;
  }
}
