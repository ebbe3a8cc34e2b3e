/*
 * Consumer bridge for stream errors that null-checks the throwable; the wrapped handler must be an
 * OnesieFallbackErrorHandler, whose listener receives either the original error or a substitute.
 */
package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumerAdapter implements Consumer {
  public final Function1 handler;

  public ErrorConsumerAdapter(final Function1 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(final Object value) {
    final Throwable error = (Throwable) value;
    error.getClass();
    final OnesieFallbackErrorHandler errorHandler = (OnesieFallbackErrorHandler) this.handler;
    final OnesieRequestHandler controller = errorHandler.controller;
    // When the controller reports that the fallback should be used, the listener gets
    // createCancellationError's result instead of the original error.
    final Throwable reported = controller.shouldUseFallback() ? controller.createCancellationError() : error;
    errorHandler.listener.onError(reported);
  }
}
