/*
 * Consumer bridge that null-checks each RawResponse and forwards it to onResponse of the wrapped
 * handler's listener; the handler must be a ResultHandler, or the cast fails.
 */
package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
  public final Function1 handler;

  public ConsumerAdapter(final Function1 handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(final Object value) {
    final RawResponse response = (RawResponse) value;
    response.getClass();
    ((ResultHandler) handler).listener.onResponse(response);
  }
}
