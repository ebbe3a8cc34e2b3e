/*
 * Guava Function that wraps a Throwable input in a new WrappedThrowableException.
 */
package unnamed;

import com.google.common.base.Function;

public final class ThrowableWrapFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    return new WrappedThrowableException((Throwable) obj);
  }
}
