/*
 * Function that ignores its argument and always returns null.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullSetFunction implements Function {
  @Override
  public final Object apply(Object ids) {
    return null;
  }
}
