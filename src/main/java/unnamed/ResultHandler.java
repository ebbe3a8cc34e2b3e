/*
 * Function1 that null-checks a RawResponse and passes it to the listener's onResponse;
 * ConsumerAdapter reads the listener field directly instead of calling invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultHandler implements Function1 {
  public final PageCallback listener;

  public ResultHandler(final PageCallback listener) {
    this.listener = listener;
  }

  @Override
  public final Object invoke(final Object value) {
    final RawResponse response = (RawResponse) value;
    response.getClass();
    listener.onResponse(response);
    return Unit.INSTANCE;
  }
}
