/*
 * Kotlin error callback that hands a failure on to the page callback, reporting the controller's
 * cancellation error instead whenever the controller says to use its fallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnesieFallbackErrorHandler implements Function1 {
  public final OnesieRequestHandler controller;

  public final PageCallback listener;

  public OnesieFallbackErrorHandler(final OnesieRequestHandler controller, final PageCallback listener) {
    this.controller = controller;
    this.listener = listener;
  }

  @Override
  public final Object invoke(final Object value) {
    final Throwable error = (Throwable) value;
    // A null error throws here, before anything is reported.
    error.getClass();
    final OnesieRequestHandler handler = this.controller;
    final Throwable reported = handler.shouldUseFallback() ? handler.createCancellationError() : error;
    listener.onError(reported);
    return Unit.INSTANCE;
  }
}
