/*
 * Wraps a VisitorIdResponse in a present Optional; null input throws NullPointerException instead
 * of giving absent.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class ResponseWrapper2 implements Scheduler3 {

  @Override
  public final Object apply(Object x) {
    VisitorIdResponse response = (VisitorIdResponse) x;
    return Optional.of(Objects.requireNonNull(response));
  }
}
